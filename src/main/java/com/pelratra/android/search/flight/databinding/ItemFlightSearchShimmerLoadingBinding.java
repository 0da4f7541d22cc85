/*
 * View binding for the flight search shimmer loading item: it inflates the layout and finds its
 * container, its divider and a plain view. Inflation is always detached, and the root is added to
 * the parent by hand only when requested. bind checks the three children in order and throws with
 * the resource name of the first one missing.
 */
package com.pelratra.android.search.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.search.flight.FlightResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlightSearchShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View view;

  private ItemFlightSearchShimmerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightSearchShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightSearchShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root; any attaching
    // happens on the next step.
    View root = inflater.inflate(FlightResourceIds.LayoutIds.item_flight_search_shimmer_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return ItemFlightSearchShimmerLoadingBinding.bind(root);
  }

  @NonNull
  public static ItemFlightSearchShimmerLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which view was missing.
      id = FlightResourceIds.ViewIds.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = FlightResourceIds.ViewIds.divider;
      // divider and view are looked up as plain View, so any view type with these ids passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = FlightResourceIds.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ItemFlightSearchShimmerLoadingBinding((ConstraintLayout) rootView, container,
          divider, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
