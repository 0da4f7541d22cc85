/*
 * Binds the saved-hotel entry of trip details, whose root is a TripSavedHotelView with a
 * BusinessTripBadge child. inflate inflates without attaching, optionally appends the root to the
 * parent and calls bind. bind looks up the badge and throws a NullPointerException naming its ID
 * if it is absent; otherwise it casts the root and stores both.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.views.TripSavedHotelView;

public final class TripSavedHotelBinding implements ViewBinding {
  @NonNull
  private final TripSavedHotelView rootView;

  @NonNull
  public final BusinessTripBadge businessTripBadge;

  @NonNull
  public static TripSavedHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSavedHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.trip_detail_saved_hotel, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TripSavedHotelView getRoot() {
    return rootView;
  }

  private TripSavedHotelBinding(@NonNull TripSavedHotelView rootView,
      @NonNull BusinessTripBadge businessTripBadge) {
    this.rootView = rootView;
    this.businessTripBadge = businessTripBadge;
  }

  @NonNull
  public static TripSavedHotelBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.businessTripBadge;
    BusinessTripBadge businessTripBadge = ViewBindings.findChildViewById(rootView, id);
    if (businessTripBadge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // getRoot() returns the TripSavedHotelView type, so callers reach the view's own methods
    // without casting.
    return new TripSavedHotelBinding((TripSavedHotelView) rootView, businessTripBadge);
  }
}
