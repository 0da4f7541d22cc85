/*
 * Holds typed references to the three edit views of a cruise event editor, for booking detail,
 * details and travelers, found under a given root. bind looks each one up by id in a fixed order
 * and fails at the first missing view, naming its resource. inflate adds the layout into a
 * required parent and binds against that parent, so getRoot returns the parent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.views.TripsBookingDetailEditView;
import com.pelratra.android.trips.events.editing.views.TripsCruiseEventEditDetails;
import com.pelratra.android.trips.events.editing.views.TripsTravelersEditContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripsCruiseEventEditBinding2 implements ViewBinding {
    private final View rootView;
    public final TripsBookingDetailEditView tripsEventEditBookingDetail;
    public final TripsCruiseEventEditDetails tripsEventEditDetails;
    public final TripsTravelersEditContainer tripsEventEditTravelers;

    private TripsCruiseEventEditBinding2(View rootView, TripsBookingDetailEditView tripsEventEditBookingDetail, TripsCruiseEventEditDetails tripsEventEditDetails, TripsTravelersEditContainer tripsEventEditTravelers) {
        this.rootView = rootView;
        this.tripsEventEditBookingDetail = tripsEventEditBookingDetail;
        this.tripsEventEditDetails = tripsEventEditDetails;
        this.tripsEventEditTravelers = tripsEventEditTravelers;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TripsCruiseEventEditBinding2 bind(View rootView) {
        // id always holds the most recently looked-up id, so the failure path reports the view
        // that was missing.
        int id = AppResources.ViewIds.trips_event_edit_booking_detail;
        TripsBookingDetailEditView tripsEventEditBookingDetail = (TripsBookingDetailEditView) ViewBindings.findChildViewById(rootView, id);
        if (tripsEventEditBookingDetail != null) {
            id = AppResources.ViewIds.trips_event_edit_details;
            TripsCruiseEventEditDetails tripsEventEditDetails = (TripsCruiseEventEditDetails) ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditDetails != null) {
                id = AppResources.ViewIds.trips_event_edit_travelers;
                TripsTravelersEditContainer tripsEventEditTravelers = (TripsTravelersEditContainer) ViewBindings.findChildViewById(rootView, id);
                if (tripsEventEditTravelers != null) {
                    return new TripsCruiseEventEditBinding2(rootView, tripsEventEditBookingDetail, tripsEventEditDetails, tripsEventEditTravelers);
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the details view is absent, id
        // is trips_event_edit_details and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TripsCruiseEventEditBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // With a non-null parent, this inflate call attaches the layout's views to the parent,
            // so bind(parent) finds them there.
            inflater.inflate(AppResources.LayoutIds.trips_cruise_event_edit, parent);
            return bind(parent);
        }
        // A null parent throws NullPointerException with the message "parent" and inflates
        // nothing.
        throw new NullPointerException("parent");
    }
}
