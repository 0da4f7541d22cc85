/*
 * View binding, without data binding, for a card that shows combined car pickup and drop-off place
 * details. inflate creates the layout detached and then calls bind. bind looks up six required
 * child views by id, in a fixed order. If all six are found, bind builds the binding around the
 * root card. If one is missing, it stops at that view and throws a NullPointerException naming its
 * resource. getRoot returns the card that was passed to bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.DirectionsTaxiLayout;

/**
 * The class is final and has a private constructor, so instances only come from bind, or from
 * inflate by way of bind.
 */
public final class TripsCarEventCombinedPlaceDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DirectionsTaxiLayout directionsTaxiLayout;

  @NonNull
  public final TextView tripsCarAgencyAddress;

  @NonNull
  public final View tripsCarEventAgencyAddressDivider;

  @NonNull
  public final TextView tripsCarPickupDropoffLabel;

  @NonNull
  public final LinearLayout tripsEventPlaceContainer;

  @NonNull
  public final TextView tripsSingleLocationCarAgencyName;

  private TripsCarEventCombinedPlaceDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull DirectionsTaxiLayout directionsTaxiLayout, @NonNull TextView tripsCarAgencyAddress,
      @NonNull View tripsCarEventAgencyAddressDivider, @NonNull TextView tripsCarPickupDropoffLabel,
      @NonNull LinearLayout tripsEventPlaceContainer,
      @NonNull TextView tripsSingleLocationCarAgencyName) {
    this.rootView = rootView;
    this.directionsTaxiLayout = directionsTaxiLayout;
    this.tripsCarAgencyAddress = tripsCarAgencyAddress;
    this.tripsCarEventAgencyAddressDivider = tripsCarEventAgencyAddressDivider;
    this.tripsCarPickupDropoffLabel = tripsCarPickupDropoffLabel;
    this.tripsEventPlaceContainer = tripsEventPlaceContainer;
    this.tripsSingleLocationCarAgencyName = tripsSingleLocationCarAgencyName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsCarEventCombinedPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsCarEventCombinedPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards: the parent still supplies
    // layout params, and bind always receives the inflated root. If parent is null while
    // attachToParent is true, parent.addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.trips_car_event_combined_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsCarEventCombinedPlaceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and
    // reaches the exception code with id set to the view that was missing.
    missingId: {
      id = AppResources.ViewIds.directionsTaxiLayout;
      // findChildViewById searches the root's hierarchy for the id, and a null result means the
      // view is missing.
      DirectionsTaxiLayout directionsTaxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionsTaxiLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_agency_address;
      TextView tripsCarAgencyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarAgencyAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_agency_address_divider;
      View tripsCarEventAgencyAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventAgencyAddressDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_pickup_dropoff_label;
      TextView tripsCarPickupDropoffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarPickupDropoffLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_place_container;
      LinearLayout tripsEventPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPlaceContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_single_location_car_agency_name;
      TextView tripsSingleLocationCarAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tripsSingleLocationCarAgencyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when all
      // six child views are present.
      return new TripsCarEventCombinedPlaceDetailsBinding((MaterialCardView) rootView,
          directionsTaxiLayout, tripsCarAgencyAddress, tripsCarEventAgencyAddressDivider,
          tripsCarPickupDropoffLabel, tripsEventPlaceContainer, tripsSingleLocationCarAgencyName);
    }
    // Turns the missing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
