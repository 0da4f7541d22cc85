/*
 * Wraps a layout whose root is a TripsHotelDetailsLayout and exposes only that root. inflate
 * builds the view and bind casts it, with no child lookups because the binding holds no child
 * views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripsHotelDetailsLayout;

public final class TripsHotelEventDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final TripsHotelDetailsLayout rootView;

  private TripsHotelEventDetailLayoutBinding(@NonNull TripsHotelDetailsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TripsHotelDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsHotelEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsHotelEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params, then adds the root itself when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trips_hotel_event_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsHotelEventDetailLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is the only null handling here, since bind looks up no children that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a TripsHotelDetailsLayout.
    return new TripsHotelEventDetailLayoutBinding((TripsHotelDetailsLayout) rootView);
  }
}
