/*
 * Binds the saved-car trip layout, whose root is itself a TripSavedCarView, and exposes its single
 * required child, the business trip badge. inflate creates the layout detached and adds it to
 * parent only when asked. bind then looks up the badge and throws a NullPointerException with the
 * badge's resource name if it is absent.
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
import com.pelratra.android.trips.views.TripSavedCarView;

public final class TripSavedCarBinding implements ViewBinding {
  @NonNull
  private final TripSavedCarView rootView;

  @NonNull
  public final BusinessTripBadge businessTripBadge;

  private TripSavedCarBinding(@NonNull TripSavedCarView rootView,
      @NonNull BusinessTripBadge businessTripBadge) {
    this.rootView = rootView;
    this.businessTripBadge = businessTripBadge;
  }

  @Override
  @NonNull
  public TripSavedCarView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSavedCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSavedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, so bind receives the
    // inflated root.
    View root = inflater.inflate(AppResources.LayoutIds.trip_detail_saved_car, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSavedCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.businessTripBadge;
      BusinessTripBadge businessTripBadge = ViewBindings.findChildViewById(rootView, id);
      if (businessTripBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a TripSavedCarView.
      return new TripSavedCarBinding((TripSavedCarView) rootView, businessTripBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
