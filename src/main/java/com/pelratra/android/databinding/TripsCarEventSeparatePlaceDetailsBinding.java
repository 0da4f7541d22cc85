/*
 * Binds the car-event place-details card, whose root is a MaterialCardView. inflate builds the
 * layout and passes it to bind, which finds nine child views and exposes them as public fields.
 * They range from the directions/taxi layout and the copyable phone and time rows to the place
 * address and the manage-booking text. bind can also wrap a view inflated by other code. A binding
 * is created only when every lookup succeeds, so no field is null afterwards.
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
import com.pelratra.android.trips.views.TripCopyableRow;
import com.pelratra.android.trips.views.TripPhoneCopyableRow;

public final class TripsCarEventSeparatePlaceDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DirectionsTaxiLayout directionsTaxiLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView manageBookingButton;

  @NonNull
  public final TextView tripsCarAgencyName;

  @NonNull
  public final TripPhoneCopyableRow tripsCarEventPhone;

  @NonNull
  public final TripCopyableRow tripsCarEventTime;

  @NonNull
  public final TextView tripsCarPickupDropoffLabel;

  @NonNull
  public final LinearLayout tripsEventPlaceContainer;

  @NonNull
  public final TextView tripsPlaceAddress;

  private TripsCarEventSeparatePlaceDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull DirectionsTaxiLayout directionsTaxiLayout, @NonNull View divider,
      @NonNull TextView manageBookingButton, @NonNull TextView tripsCarAgencyName,
      @NonNull TripPhoneCopyableRow tripsCarEventPhone, @NonNull TripCopyableRow tripsCarEventTime,
      @NonNull TextView tripsCarPickupDropoffLabel,
      @NonNull LinearLayout tripsEventPlaceContainer, @NonNull TextView tripsPlaceAddress) {
    this.rootView = rootView;
    this.directionsTaxiLayout = directionsTaxiLayout;
    this.divider = divider;
    this.manageBookingButton = manageBookingButton;
    this.tripsCarAgencyName = tripsCarAgencyName;
    this.tripsCarEventPhone = tripsCarEventPhone;
    this.tripsCarEventTime = tripsCarEventTime;
    this.tripsCarPickupDropoffLabel = tripsCarPickupDropoffLabel;
    this.tripsEventPlaceContainer = tripsEventPlaceContainer;
    this.tripsPlaceAddress = tripsPlaceAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsCarEventSeparatePlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsCarEventSeparatePlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; attachToParent adds the root by hand, which requires a non-null parent in that case.
    View root = inflater.inflate(AppResources.LayoutIds.trips_car_event_separate_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsCarEventSeparatePlaceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // A failing lookup breaks out here with id left at that view's id; the order of the nine
    // lookups decides which view is named when several are missing.
    missingId: {
      id = AppResources.ViewIds.directionsTaxiLayout;
      // The search covers views below the root, not the root itself. The generic result is checked
      // against the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      DirectionsTaxiLayout directionsTaxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionsTaxiLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      // Declared as a plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.manageBookingButton;
      TextView manageBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (manageBookingButton == null) {
        break missingId;
      }

      // From here on the id constants use underscore names while the fields use camel case, so
      // searching by field name will not find these ids.
      id = AppResources.ViewIds.trips_car_agency_name;
      TextView tripsCarAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarAgencyName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_phone;
      // The phone and time rows have distinct declared types, so each id must point at a view of
      // exactly that class or a subclass.
      TripPhoneCopyableRow tripsCarEventPhone = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventPhone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_time;
      TripCopyableRow tripsCarEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventTime == null) {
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

      id = AppResources.ViewIds.trips_place_address;
      TextView tripsPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tripsPlaceAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a
      // MaterialCardView; it runs only after all nine children have been found.
      return new TripsCarEventSeparatePlaceDetailsBinding((MaterialCardView) rootView,
          directionsTaxiLayout, divider, manageBookingButton, tripsCarAgencyName,
          tripsCarEventPhone, tripsCarEventTime, tripsCarPickupDropoffLabel,
          tripsEventPlaceContainer, tripsPlaceAddress);
    }
    // This is reached only through a break; the message carries the resource name of the first
    // missing view, so if only trips_place_address is absent, that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
