/*
 * Finds two editing views by id inside a given root and keeps them with that root. inflate adds
 * the layout straight into the parent and binds the parent itself, so the root is then the parent
 * container rather than a view from the layout.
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
import com.pelratra.android.trips.events.editing.views.TripsCustomEventEditDetails;

public final class TripsEventEditBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TripsBookingDetailEditView tripsEventEditBookingDetail;

    @NonNull
    public final TripsCustomEventEditDetails tripsEventEditDetails;

    private TripsEventEditBinding2(@NonNull View rootView,
            @NonNull TripsBookingDetailEditView tripsEventEditBookingDetail,
            @NonNull TripsCustomEventEditDetails tripsEventEditDetails) {
        this.rootView = rootView;
        this.tripsEventEditBookingDetail = tripsEventEditBookingDetail;
        this.tripsEventEditDetails = tripsEventEditDetails;
    }

    @NonNull
    public static TripsEventEditBinding2 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets either failed lookup jump to one shared error path, with id
        // still holding the id that was not found.
        missingId: {
            id = AppResources.ViewIds.trips_event_edit_booking_detail;
            // The result is typed by the assignment, so a view with this id but of another class
            // fails with ClassCastException rather than yielding null.
            TripsBookingDetailEditView tripsEventEditBookingDetail = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditBookingDetail == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trips_event_edit_details;
            TripsCustomEventEditDetails tripsEventEditDetails = ViewBindings.findChildViewById(rootView, id);
            if (tripsEventEditDetails == null) {
                break missingId;
            }

            return new TripsEventEditBinding2(rootView, tripsEventEditBookingDetail,
                    tripsEventEditDetails);
        }
        // For example, if the booking-detail view is found but the details view is not, id holds
        // trips_event_edit_details and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TripsEventEditBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to a non-null parent, which the
        // check above ensures; bind then searches parent for both views.
        inflater.inflate(AppResources.LayoutIds.trips_custom_event_edit, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
