/*
 * Binds the transportation event edit layout, whose two children are custom edit views. Unlike a
 * root-owning binding, it inflates straight into a required parent. Its root is whatever view is
 * passed to bind, typed only as View.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.views.TripsBookingDetailEditView;
import com.pelratra.android.trips.events.editing.views.TripsTransportationEditDetails;

public final class TransportationEventEditBinding implements ViewBinding {
    private final View rootView;
    public final TripsBookingDetailEditView tripsEventEditBookingDetail;
    public final TripsTransportationEditDetails tripsEventEditDetails;

    private TransportationEventEditBinding(View rootView, TripsBookingDetailEditView tripsEventEditBookingDetail, TripsTransportationEditDetails tripsEventEditDetails) {
        this.rootView = rootView;
        this.tripsEventEditBookingDetail = tripsEventEditBookingDetail;
        this.tripsEventEditDetails = tripsEventEditDetails;
    }

    /**
     * Finds the booking-detail view, then the details view, below view. A missing child ends in
     * the NullPointerException naming it, and a child of the wrong class ends in
     * ClassCastException at its cast. view itself becomes the root with no cast.
     */
    public static TransportationEventEditBinding bind(View view) {
        int id = AppResources.ViewIds.trips_event_edit_booking_detail;
        TripsBookingDetailEditView tripsEventEditBookingDetail = (TripsBookingDetailEditView) ViewBindings.findChildViewById(view, id);
        if (tripsEventEditBookingDetail != null) {
            id = AppResources.ViewIds.trips_event_edit_details;
            TripsTransportationEditDetails tripsEventEditDetails = (TripsTransportationEditDetails) ViewBindings.findChildViewById(view, id);
            if (tripsEventEditDetails != null) {
                return new TransportationEventEditBinding(view, tripsEventEditBookingDetail, tripsEventEditDetails);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The two-argument inflate adds the inflated content to viewGroup directly, and bind then runs
     * on viewGroup, so the binding's root is the parent rather than the inflated view. A null
     * parent is rejected with a NullPointerException whose message is parent.
     */
    public static TransportationEventEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(AppResources.LayoutIds.trips_transportation_event_edit, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
