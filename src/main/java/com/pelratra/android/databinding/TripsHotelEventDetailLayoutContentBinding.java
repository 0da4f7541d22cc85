/*
 * Holds only the root view of the hotel event detail content layout, which has no views looked up
 * by id. inflate adds the layout into a required parent and binds that parent, and bind wraps the
 * given view after a null check.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class TripsHotelEventDetailLayoutContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TripsHotelEventDetailLayoutContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsHotelEventDetailLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent, which then serves as the root.
    inflater.inflate(AppResources.layout.trips_hotel_event_detail_layout_content, parent);
    return bind(parent);
  }

  @NonNull
  public static TripsHotelEventDetailLayoutContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TripsHotelEventDetailLayoutContentBinding(rootView);
  }
}
