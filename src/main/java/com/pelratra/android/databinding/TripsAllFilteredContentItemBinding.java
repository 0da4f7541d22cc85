/*
 * View binding for a trips list item layout whose root is a FrameLayout holding one required
 * resetFilters text view. inflate creates the view and hands it to bind, which looks up the text
 * view and throws with the resource name if it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsAllFilteredContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView resetFilters;

  private TripsAllFilteredContentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView resetFilters) {
    this.rootView = rootView;
    this.resetFilters = resetFilters;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsAllFilteredContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsAllFilteredContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater can use it for layout params
    // while attaching is done by hand below. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.LayoutIds.trips_adapter_all_filtered_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsAllFilteredContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.resetFilters;
      TextView resetFilters = ViewBindings.findChildViewById(rootView, id);
      if (resetFilters == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so a root of another type
      // throws ClassCastException here rather than the missing-view exception.
      return new TripsAllFilteredContentItemBinding((FrameLayout) rootView, resetFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
