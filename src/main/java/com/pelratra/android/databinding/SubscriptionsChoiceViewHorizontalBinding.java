/*
 * Binds the label and value text views of subscriptions_choice_view_horizontal. inflate adds the
 * layout's views into a required parent and binds that parent, so getRoot returns the parent. bind
 * looks up label, then value, and throws NullPointerException naming the first one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class SubscriptionsChoiceViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FitTextView label;

  @NonNull
  public final TextView value;

  private SubscriptionsChoiceViewHorizontalBinding(@NonNull View rootView,
      @NonNull FitTextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsChoiceViewHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after the block names the view that came
    // back null.
    missingId: {
      id = AppResources.ViewIds.label;
      FitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new SubscriptionsChoiceViewHorizontalBinding(rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubscriptionsChoiceViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation does not prevent a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent attaches the inflated views to it. The returned view is not needed
    // because the parent is bound next.
    inflater.inflate(AppResources.LayoutIds.subscriptions_choice_view_horizontal, parent);
    return bind(parent);
  }
}
