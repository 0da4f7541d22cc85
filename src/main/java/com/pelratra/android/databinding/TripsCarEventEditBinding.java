/*
 * Finds the booking detail, car rental details and travelers views of the car event edit layout
 * and holds them with a root view. inflate adds the layout directly into a required parent and
 * then binds that parent. bind looks the three ids up in a fixed order and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
import com.pelratra.android.trips.events.editing.views.TripsBookingDetailEditView;
import com.pelratra.android.trips.events.editing.views.TripsCarRentalEventEditDetails;
import com.pelratra.android.trips.events.editing.views.TripsTravelersEditContainer;

public final class TripsCarEventEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate this is the parent that was passed in, not a newly created
   * child view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TripsBookingDetailEditView tripsEventEditBookingDetail;

  @NonNull
  public final TripsCarRentalEventEditDetails tripsEventEditDetails;

  @NonNull
  public final TripsTravelersEditContainer tripsEventEditTravelers;

  private TripsCarEventEditBinding(@NonNull View rootView,
      @NonNull TripsBookingDetailEditView tripsEventEditBookingDetail,
      @NonNull TripsCarRentalEventEditDetails tripsEventEditDetails,
      @NonNull TripsTravelersEditContainer tripsEventEditTravelers) {
    this.rootView = rootView;
    this.tripsEventEditBookingDetail = tripsEventEditBookingDetail;
    this.tripsEventEditDetails = tripsEventEditDetails;
    this.tripsEventEditTravelers = tripsEventEditTravelers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsCarEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it and the parent itself
    // becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.trips_car_event_edit, parent);
    // The value returned by inflate is not needed; bind searches below the parent for the three
    // ids.
    return bind(parent);
  }

  @NonNull
  public static TripsCarEventEditBinding bind(@NonNull View rootView) {
    // id of the view currently looked up, reported when it is missing
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was
    // missing. Example: if the booking detail is found but trips_event_edit_details is not, id
    // holds that second id and the error names it.
    missingId: {
      id = AppResources.id.trips_event_edit_booking_detail;
      TripsBookingDetailEditView tripsEventEditBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventEditBookingDetail == null) {
        break missingId;
      }
      id = AppResources.id.trips_event_edit_details;
      TripsCarRentalEventEditDetails tripsEventEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventEditDetails == null) {
        break missingId;
      }
      id = AppResources.id.trips_event_edit_travelers;
      TripsTravelersEditContainer tripsEventEditTravelers = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventEditTravelers == null) {
        break missingId;
      }
      return new TripsCarEventEditBinding(rootView, tripsEventEditBookingDetail, tripsEventEditDetails,
          tripsEventEditTravelers);
    }
    // Reached only through a break; resolving the resource name lets the error message name the
    // missing view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
