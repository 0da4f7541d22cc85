/*
 * Edits a transit event by giving the shared editing activity a transit-specific view. The static
 * starter launches it with the event details in the intent.
 */
package com.pelratra.android.trips.events.editing;

import android.app.Activity;
import android.content.Intent;

import com.pelratra.android.trips.events.editing.views.EventEditView;
import com.pelratra.android.trips.events.editing.views.TripsTransitEventEditView;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsTransitEventEditActivity extends TripsEventEditingActivity {

    /**
     * Holds the transit view under this name; it stays null until createEventEditView assigns it.
     */
    private TripsTransitEventEditView trainEditView;

    public static void startActivityForResult(Activity context, TripEventDetails eventDetails, int requestCode) {
        context.startActivityForResult(new Intent(context, TripsTransitEventEditActivity.class)
                .putExtra("com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_TRIPS_EVENT_DETAILS", eventDetails), requestCode);
    }

    @Override
    protected EventEditView createEventEditView() {
        // Storing the new view lets getEventEditView return this instance instead of building
        // another.
        trainEditView = new TripsTransitEventEditView(this);
        return trainEditView;
    }

    @Override
    protected EventEditView getEventEditView() {
        return trainEditView;
    }
}
