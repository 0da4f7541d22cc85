/*
 * Binds a list item layout whose root is itself the flight status card view, so there are no child
 * view fields. inflate builds the tree and passes it to bind, which only checks for null and
 * casts, and getRoot returns the card.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripFlightStatusCardView;

public final class TripDetailsListItemFlightStatusCardBinding implements ViewBinding {
  @NonNull
  private final TripFlightStatusCardView rootView;

  private TripDetailsListItemFlightStatusCardBinding(@NonNull TripFlightStatusCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TripFlightStatusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsListItemFlightStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsListItemFlightStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate forms, parent only supplies layout params here. Attaching is done by
    // addView when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.trip_details_list_item_flight_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsListItemFlightStatusCardBinding bind(@NonNull View rootView) {
    // No id lookups happen, so this is the only check; without it a null root would pass the cast
    // and be stored as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TripFlightStatusCardView throws a ClassCastException here.
    return new TripDetailsListItemFlightStatusCardBinding((TripFlightStatusCardView) rootView);
  }
}
