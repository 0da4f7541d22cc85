/*
 * Binds the trip_detail_saved_train layout, whose root is a TripSavedFlightView, to its single
 * BusinessTripBadge child. inflate creates the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind returns a binding only when the badge is found; otherwise it
 * throws a NullPointerException naming the id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.views.TripSavedFlightView;
import androidx.viewbinding.ViewBindings;

public final class TripDetailBraroNixBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TripSavedFlightView rootView;

  @NonNull
  public final BusinessTripBadge businessTripBadge;

  @NonNull
  public static TripDetailBraroNixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailBraroNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.trip_detail_saved_train, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TripSavedFlightView getRoot() {
    return rootView;
  }

  private TripDetailBraroNixBinding(@NonNull TripSavedFlightView rootView,
      @NonNull BusinessTripBadge businessTripBadge) {
    this.rootView = rootView;
    this.businessTripBadge = businessTripBadge;
  }

  @NonNull
  public static TripDetailBraroNixBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.businessTripBadge;
      // The cast throws a ClassCastException if the view with this id is not a BusinessTripBadge.
      BusinessTripBadge businessTripBadge = (BusinessTripBadge) ViewBindings.findChildViewById(rootView, id);
      if (businessTripBadge == null) {
        break missingId;
      }

      // The root must be a TripSavedFlightView, or this cast throws a ClassCastException.
      return new TripDetailBraroNixBinding((TripSavedFlightView) rootView, businessTripBadge);
    }
    // Reached only when the badge lookup broke out, so id is always the badge's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
