/*
 * Edits a transportation event through the shared editing activity, supplying a
 * transportation-specific view. The static starter launches it with the event details placed in
 * the intent extra.
 */
package com.pelratra.android.trips.events.editing;

import android.app.Activity;
import android.content.Intent;

import com.pelratra.android.trips.events.editing.views.EventEditView;
import com.pelratra.android.trips.events.editing.views.TripsTransportationEditView;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsTransportationEditActivity extends TripsEventEditingActivity {

    private TripsTransportationEditView transportationEditView;

    public static void startActivityForResult(Activity context, TripEventDetails eventDetails, int requestCode) {
        context.startActivityForResult(new Intent(context, TripsTransportationEditActivity.class)
                .putExtra("com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_TRIPS_EVENT_DETAILS", eventDetails), requestCode);
    }

    @Override
    protected EventEditView createEventEditView() {
        // The view receives this activity as its context and is kept in the field, so later
        // getEventEditView calls return the same object; before this runs they return null.
        transportationEditView = new TripsTransportationEditView(this);
        return transportationEditView;
    }

    @Override
    protected EventEditView getEventEditView() {
        return transportationEditView;
    }
}
