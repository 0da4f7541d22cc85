/*
 * Binds the transit event edit layout to its booking detail, transit details and travelers editor
 * views. The only inflate takes a required parent, inflates the layout into it and then binds the
 * parent itself, so getRoot returns that parent and the three children are found beneath it. bind
 * throws with the resource name of the first child it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelratra.android.trips.events.editing.views.TripsBookingDetailEditView;
import com.pelratra.android.trips.events.editing.views.TripsTransitEventEditDetails;
import com.pelratra.android.trips.events.editing.views.TripsTravelersEditContainer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the trips_transit_event_edit.xml layout file.
 *
 */
@SuppressWarnings("PMD")
public final class TripsTransitEventEditBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TripsBookingDetailEditView tripsEventEditBookingDetail;

    @NonNull
    public final TripsTransitEventEditDetails tripsEventEditDetails;

    @NonNull
    public final TripsTravelersEditContainer tripsEventEditTravelers;

    private TripsTransitEventEditBinding(@NonNull View rootView,
        @NonNull TripsBookingDetailEditView tripsEventEditBookingDetail,
        @NonNull TripsTransitEventEditDetails tripsEventEditDetails,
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
    public static TripsTransitEventEditBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id holding the failed id for the
        // message below.
        missingId: {
            id = com.pelratra.android.AppResources.ViewIds.trips_event_edit_booking_detail;
            TripsBookingDetailEditView tripsEventEditBookingDetail = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditBookingDetail == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_event_edit_details;
            TripsTransitEventEditDetails tripsEventEditDetails = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditDetails == null) {
                break missingId;
            }

            id = com.pelratra.android.AppResources.ViewIds.trips_event_edit_travelers;
            TripsTravelersEditContainer tripsEventEditTravelers = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditTravelers == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View can serve as the root.
            return new TripsTransitEventEditBinding(rootView, tripsEventEditBookingDetail,
                tripsEventEditDetails, tripsEventEditTravelers);
        }
        // getResourceName turns the failed id into its readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TripsTransitEventEditBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws even though the parameter is annotated @NonNull, because the annotation is not
        // enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this two-argument inflate attaches the inflated views to parent,
        // which is why bind is then called on parent rather than on a returned child.
        inflater.inflate(com.pelratra.android.AppResources.LayoutIds.trips_transit_event_edit, parent);
        return bind(parent);
    }
}
