/*
 * Binds the flight-event edit layout, whose booking detail, event details and travelers views are
 * placed straight into a supplied parent. The only inflate overload requires a parent, attaches
 * the layout to it and then binds that parent. As a result rootView is the caller's parent view
 * and not a view created here. bind looks up the three children by id and throws if any is
 * missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.trips.events.editing.views.TripsBookingDetailEditView;
import com.pelratra.android.trips.events.editing.views.TripsFlightEventEditDetails;
import com.pelratra.android.trips.events.editing.views.TripsTravelersEditContainer;

public final class TripsFlightEventEditBinding implements ViewBinding {
    /**
     * rootView is typed as a plain View because it is whatever view bind was given, which after
     * inflate is the parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TripsBookingDetailEditView tripsEventEditBookingDetail;

    @NonNull
    public final TripsFlightEventEditDetails tripsEventEditDetails;

    @NonNull
    public final TripsTravelersEditContainer tripsEventEditTravelers;

    private TripsFlightEventEditBinding(@NonNull View rootView,
            @NonNull TripsBookingDetailEditView tripsEventEditBookingDetail,
            @NonNull TripsFlightEventEditDetails tripsEventEditDetails,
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
    public static TripsFlightEventEditBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so a break leaves it naming the first missing child,
        // for example trips_event_edit_details when only the booking detail view is found.
        int id;
        missingId: {
            id = R.id.trips_event_edit_booking_detail;
            TripsBookingDetailEditView tripsEventEditBookingDetail = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditBookingDetail == null) {
                break missingId;
            }

            id = R.id.trips_event_edit_details;
            TripsFlightEventEditDetails tripsEventEditDetails = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditDetails == null) {
                break missingId;
            }

            id = R.id.trips_event_edit_travelers;
            TripsTravelersEditContainer tripsEventEditTravelers = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditTravelers == null) {
                break missingId;
            }

            // No cast is applied to the root, so any View that contains the three children can be
            // bound.
            return new TripsFlightEventEditBinding(rootView, tripsEventEditBookingDetail,
                    tripsEventEditDetails, tripsEventEditTravelers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TripsFlightEventEditBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is mandatory because the layout's views are added directly to it; null is
        // rejected even though the parameter is @NonNull.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent. bind is then run on the
        // parent, so the lookups search the parent's children, including any views it already
        // held.
        inflater.inflate(R.layout.trips_flight_event_edit, parent);
        return bind(parent);
    }
}
