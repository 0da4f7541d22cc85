/*
 * View binding for a single shimmer loading line, whose layout root is a FrameLayout with no child
 * views looked up. inflate inflates it detached and adds it to the parent only when asked. bind
 * just checks the root and wraps it.
 */
package com.pelratra.android.search.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.search.flight.FlightResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemFlightSearchShimmerLoadingLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFlightSearchShimmerLoadingLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightSearchShimmerLoadingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightSearchShimmerLoadingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the root is added to parent on the next step only when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(FlightResourceIds.LayoutIds.item_flight_search_shimmer_loading_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemFlightSearchShimmerLoadingLineBinding.bind(root);
  }

  @NonNull
  public static ItemFlightSearchShimmerLoadingLineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard; the cast below
    // throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlightSearchShimmerLoadingLineBinding((FrameLayout) rootView);
  }
}
