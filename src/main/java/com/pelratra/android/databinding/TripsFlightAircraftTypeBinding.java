/*
 * Wraps the aircraft type layout, whose root is a MaterialCardView containing the aircraft type
 * name. bind requires only the aircraftTypeName child and throws a NullPointerException naming it
 * if it is absent. aircraftTypeNameLayout is not looked up: it is the root card itself, so that
 * field and getRoot return the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;

public final class TripsFlightAircraftTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView aircraftTypeName;

  /**
   * The same object as rootView, set in bind from the root cast.
   */
  @NonNull
  public final MaterialCardView aircraftTypeNameLayout;

  private TripsFlightAircraftTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView aircraftTypeName,
      @NonNull MaterialCardView aircraftTypeNameLayout) {
    this.rootView = rootView;
    this.aircraftTypeName = aircraftTypeName;
    this.aircraftTypeNameLayout = aircraftTypeNameLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsFlightAircraftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsFlightAircraftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the card root is
    // returned.
    View root = inflater.inflate(AppResources.LayoutIds.trips_flight_aircraft_type_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsFlightAircraftTypeBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id
    int id;
    missingId: {
      id = AppResources.ViewIds.aircraftTypeName;
      TextView aircraftTypeName = ViewBindings.findChildViewById(rootView, id);
      if (aircraftTypeName == null) {
        break missingId;
      }

      // The root card is itself the aircraft type layout
      MaterialCardView aircraftTypeNameLayout = (MaterialCardView) rootView;

      // Both card arguments are the same cast of rootView; a root that is not a MaterialCardView
      // has already thrown ClassCastException at the cast above.
      return new TripsFlightAircraftTypeBinding((MaterialCardView) rootView, aircraftTypeName,
          aircraftTypeNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
