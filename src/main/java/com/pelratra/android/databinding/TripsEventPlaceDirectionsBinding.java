/*
 * Holds typed references to the six required child views of the trips event-place directions
 * layout, under a LinearLayout root. inflate always inflates with attachment off, adds the root to
 * the parent itself when asked, and hands the root to bind. bind looks the views up by id one
 * after another and either builds the binding or throws, naming the first id it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsEventPlaceDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tripsCarEventGetDirectionsDivider;

  @NonNull
  public final TextView tripsEventPlaceDistance;

  @NonNull
  public final ProgressBar tripsEventPlaceDistanceLoading;

  @NonNull
  public final TextView tripsEventPlaceGetDirections;

  @NonNull
  public final LinearLayout tripsEventPlaceGetDirectionsContainer;

  @NonNull
  public final TextView tripsPlaceShowDriver;

  private TripsEventPlaceDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull View tripsCarEventGetDirectionsDivider, @NonNull TextView tripsEventPlaceDistance,
      @NonNull ProgressBar tripsEventPlaceDistanceLoading,
      @NonNull TextView tripsEventPlaceGetDirections,
      @NonNull LinearLayout tripsEventPlaceGetDirectionsContainer,
      @NonNull TextView tripsPlaceShowDriver) {
    this.rootView = rootView;
    this.tripsCarEventGetDirectionsDivider = tripsCarEventGetDirectionsDivider;
    this.tripsEventPlaceDistance = tripsEventPlaceDistance;
    this.tripsEventPlaceDistanceLoading = tripsEventPlaceDistanceLoading;
    this.tripsEventPlaceGetDirections = tripsEventPlaceGetDirections;
    this.tripsEventPlaceGetDirectionsContainer = tripsEventPlaceGetDirectionsContainer;
    this.tripsPlaceShowDriver = tripsPlaceShowDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsEventPlaceDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsEventPlaceDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself, which bind needs,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.trips_event_place_directions_layout,
        parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsEventPlaceDirectionsBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the distance text view is missing, id equals
    // trips_event_place_distance when the block exits.
    missingId: {
      id = AppResources.ViewIds.trips_car_event_get_directions_divider;
      // findChildViewById searches the views below rootView for the given id.
      View tripsCarEventGetDirectionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventGetDirectionsDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_place_distance;
      TextView tripsEventPlaceDistance = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPlaceDistance == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_place_distance_loading;
      ProgressBar tripsEventPlaceDistanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPlaceDistanceLoading == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_place_get_directions;
      TextView tripsEventPlaceGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPlaceGetDirections == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_place_get_directions_container;
      LinearLayout tripsEventPlaceGetDirectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPlaceGetDirectionsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_place_show_driver;
      TextView tripsPlaceShowDriver = ViewBindings.findChildViewById(rootView, id);
      if (tripsPlaceShowDriver == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must be a LinearLayout or this
      // cast throws ClassCastException.
      return new TripsEventPlaceDirectionsBinding((LinearLayout) rootView,
          tripsCarEventGetDirectionsDivider, tripsEventPlaceDistance,
          tripsEventPlaceDistanceLoading, tripsEventPlaceGetDirections,
          tripsEventPlaceGetDirectionsContainer, tripsPlaceShowDriver);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
