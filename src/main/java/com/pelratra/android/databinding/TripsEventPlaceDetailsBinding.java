/*
 * Looks up six required views inside a MaterialCardView inflated from
 * trips_custom_event_place_details: a DirectionsTaxiLayout, the event name and address with a
 * divider, a LinearLayout container and the map ImageView. inflate creates the card and hands it
 * to bind. bind checks each child in turn and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.DirectionsTaxiLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a layout containing information about the selected event place.
 */
public final class TripsEventPlaceDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DirectionsTaxiLayout directionsTaxiLayout;

  /**
   * The event address.
   */
  @NonNull
  public final TextView tripsEventAddress;

  @NonNull
  public final View tripsEventAddressDivider;

  /**
   * The event name.
   */
  @NonNull
  public final TextView tripsEventName;

  @NonNull
  public final LinearLayout tripsEventPlaceContainer;

  /**
   * The event place map image.
   */
  @NonNull
  public final ImageView tripsEventPlaceMapView;

  @NonNull
  public static TripsEventPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsEventPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the card is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.trips_custom_event_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private TripsEventPlaceDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull DirectionsTaxiLayout directionsTaxiLayout, @NonNull TextView tripsEventAddress,
      @NonNull View tripsEventAddressDivider, @NonNull TextView tripsEventName,
      @NonNull LinearLayout tripsEventPlaceContainer, @NonNull ImageView tripsEventPlaceMapView) {
    this.rootView = rootView;
    this.directionsTaxiLayout = directionsTaxiLayout;
    this.tripsEventAddress = tripsEventAddress;
    this.tripsEventAddressDivider = tripsEventAddressDivider;
    this.tripsEventName = tripsEventName;
    this.tripsEventPlaceContainer = tripsEventPlaceContainer;
    this.tripsEventPlaceMapView = tripsEventPlaceMapView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsEventPlaceDetailsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    // Lookups run in a fixed order: directionsTaxiLayout, address, divider, name, container, map
    // view. If trips_event_name is missing, the first three succeed, id is left at
    // trips_event_name, and the container and map view are never looked up.
    missingId: {
      id = AppResources.ViewIds.directionsTaxiLayout;
      DirectionsTaxiLayout directionsTaxiLayout = (DirectionsTaxiLayout) ViewBindings.findChildViewById(rootView, id);
      if (directionsTaxiLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_address;
      TextView tripsEventAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsEventAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_address_divider;
      // No cast here because the divider is kept as a plain View.
      View tripsEventAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventAddressDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_name;
      TextView tripsEventName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tripsEventName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_place_container;
      LinearLayout tripsEventPlaceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPlaceContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_place_map_view;
      ImageView tripsEventPlaceMapView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPlaceMapView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a MaterialCardView or the
      // cast throws ClassCastException.
      return new TripsEventPlaceDetailsBinding((MaterialCardView) rootView, directionsTaxiLayout,
          tripsEventAddress, tripsEventAddressDivider, tripsEventName, tripsEventPlaceContainer,
          tripsEventPlaceMapView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
