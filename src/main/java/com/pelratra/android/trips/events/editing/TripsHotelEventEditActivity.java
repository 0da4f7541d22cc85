/*
 * Edits a hotel event by placing a hotel-specific view in the shared editing activity. The static
 * starter launches it with the event details as an intent extra.
 */
package com.pelratra.android.trips.events.editing;

import android.app.Activity;
import android.content.Intent;

import com.pelratra.android.trips.events.editing.views.EventEditView;
import com.pelratra.android.trips.events.editing.views.TripsHotelEventEditView;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsHotelEventEditActivity extends TripsEventEditingActivity {

    private TripsHotelEventEditView hotelEventEditView;

    public static void startActivityForResult(Activity context, TripEventDetails eventDetails, int requestCode) {
        context.startActivityForResult(new Intent(context, TripsHotelEventEditActivity.class)
                .putExtra("com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_TRIPS_EVENT_DETAILS", eventDetails), requestCode);
    }

    @Override
    protected EventEditView createEventEditView() {
        // The view is built with this activity as its context and stored, so getEventEditView
        // returns this same instance; before creation it returns null.
        hotelEventEditView = new TripsHotelEventEditView(this);
        return hotelEventEditView;
    }

    @Override
    protected EventEditView getEventEditView() {
        return hotelEventEditView;
    }
}
