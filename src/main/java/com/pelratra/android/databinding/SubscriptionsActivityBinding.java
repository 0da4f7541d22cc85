/*
 * Binds the subscriptions screen layout, whose root is an R9ToolbarFrameLayout containing a
 * FrameLayout with the ID fragment. inflate inflates detached, adds the root to the parent only on
 * request and passes it to bind. bind makes a single lookup and throws if the child is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class SubscriptionsActivityBinding implements ViewBinding {
  @NonNull
  private final R9ToolbarFrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView below, so bind always receives the layout root itself.
    View root = inflater.inflate(AppResources.LayoutIds.subscriptions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }

  private SubscriptionsActivityBinding(@NonNull R9ToolbarFrameLayout rootView,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @NonNull
  public static SubscriptionsActivityBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.fragment;
    FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
    if (fragment == null) {
      // Names the missing child by its resource name in the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be an R9ToolbarFrameLayout; getRoot() then returns it with
    // that type.
    return new SubscriptionsActivityBinding((R9ToolbarFrameLayout) rootView, fragment);
  }
}
