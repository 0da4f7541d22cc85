/*
 * Holds the car filters screen's root toolbar frame layout and its required content FrameLayout.
 * It is built either by inflating that layout or by binding an already inflated view.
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

public final class ElvaVoCarsFiltersBinding implements ViewBinding {
  @NonNull
  private final R9ToolbarFrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ElvaVoCarsFiltersBinding(@NonNull R9ToolbarFrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvaVoCarsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvaVoCarsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. The root is
    // added afterwards only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvaVoCarsFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the content view was missing. The id held in id is then
    // turned into its resource name for the exception message.
    missingId: {
      id = AppResources.ViewIds.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an R9ToolbarFrameLayout.
      return new ElvaVoCarsFiltersBinding((R9ToolbarFrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
