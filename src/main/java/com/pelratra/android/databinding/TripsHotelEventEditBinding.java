/*
 * View binding whose layout is inflated directly into a caller-supplied parent, so the parent
 * itself becomes the root. It looks up three required edit-view children (booking detail, details,
 * guests) and throws, naming the missing ID, if any of them is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.views.TripsBookingDetailEditView;
import com.pelratra.android.trips.events.editing.views.TripsGuestsEditContainer;
import com.pelratra.android.trips.events.editing.views.TripsHotelEventEditDetails;

public final class TripsHotelEventEditBinding
        implements ViewBinding {
    @NonNull
    public final TripsBookingDetailEditView tripsEventEditBookingDetail;
    @NonNull
    public final TripsHotelEventEditDetails tripsEventEditDetails;
    @NonNull
    public final TripsGuestsEditContainer tripsEventEditGuests;
    @NonNull
    private final View rootView;

    /**
     * rootView is whatever view was passed to bind; from inflate this is the parent.
     */
    private TripsHotelEventEditBinding(@NonNull View rootView, @NonNull TripsBookingDetailEditView tripsEventEditBookingDetail, @NonNull TripsHotelEventEditDetails tripsEventEditDetails, @NonNull TripsGuestsEditContainer tripsEventEditGuests) {
        this.rootView = rootView;
        this.tripsEventEditBookingDetail = tripsEventEditBookingDetail;
        this.tripsEventEditDetails = tripsEventEditDetails;
        this.tripsEventEditGuests = tripsEventEditGuests;
    }

    @NonNull
    public static TripsHotelEventEditBinding bind(@NonNull View rootView) {

        // id tracks the ID being looked up, so the exception names the first child not found.
        int id = AppResources.ViewIds.trips_event_edit_booking_detail;
        // A failed lookup breaks out to the exception; returning from inside the block means all
        // three children were found.
        missingId: {
            TripsBookingDetailEditView tripsEventEditBookingDetail = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditBookingDetail == null) {
                break missingId;
            }
            id = AppResources.ViewIds.trips_event_edit_details;
            TripsHotelEventEditDetails tripsEventEditDetails = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditDetails == null) {
                break missingId;
            }
            id = AppResources.ViewIds.trips_event_edit_guests;
            TripsGuestsEditContainer tripsEventEditGuests = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditGuests != null) {
                return new TripsHotelEventEditBinding(rootView, tripsEventEditBookingDetail, tripsEventEditDetails, tripsEventEditGuests);
            }
        }
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));

    }

    @NonNull
    public static TripsHotelEventEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at runtime as well, because the layout's children must be added to a real
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, this inflate overload attaches the inflated
        // content to parent.
        inflater.inflate(AppResources.LayoutIds.trips_hotel_event_edit, parent);
        // Binds against the parent, so the children are searched for under it and parent becomes
        // getRoot.
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
