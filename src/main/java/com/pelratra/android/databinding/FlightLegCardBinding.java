/*
 * Binds a flight-leg card layout whose root is a FlightLegCardView, exposing the carry-on warning
 * view and a LinearLayout container found beneath it. inflate creates the view and passes it to
 * bind. bind looks the two children up by ID, carryOnWarning first, and throws naming the first
 * one absent, so a layout lacking either yields no binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.CarryOnWarningView;
import com.pelratra.android.elvavo.results.details.flight.FlightLegCardView;

public final class FlightLegCardBinding implements ViewBinding {
  @NonNull
  private final FlightLegCardView rootView;

  @NonNull
  public final CarryOnWarningView carryOnWarning;

  @NonNull
  public final LinearLayout container;

  private FlightLegCardBinding(@NonNull FlightLegCardView rootView,
      @NonNull CarryOnWarningView carryOnWarning, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.carryOnWarning = carryOnWarning;
    this.container = container;
  }

  @Override
  @NonNull
  public FlightLegCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightLegCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation. Attaching happens
   * afterwards through addView, so attachToParent true with a null parent fails with a
   * NullPointerException.
   */
  @NonNull
  public static FlightLegCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightLegCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The assignment order sets which ID is reported: with both children absent, the loop stops at
    // carryOnWarning and the message names it, not container.
    missingId: {
      id = AppResources.ViewIds.carryOnWarning;
      CarryOnWarningView carryOnWarning = ViewBindings.findChildViewById(rootView, id);
      if (carryOnWarning == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast, not looked up, and throws ClassCastException if it is not a
      // FlightLegCardView.
      return new FlightLegCardBinding((FlightLegCardView) rootView, carryOnWarning, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
