/*
 * Cruise editor on top of the shared editing activity: it creates a TripsCruiseEditView and keeps
 * it in a field. The base class asks for the view again whenever it fills the form, applies picked
 * dates or collects the requests to save.
 */
package com.pelratra.android.trips.events.editing;

import android.app.Activity;
import android.content.Intent;

import com.pelratra.android.trips.events.editing.views.EventEditView;
import com.pelratra.android.trips.events.editing.views.TripsCruiseEditView;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

/**
 * Activity implementation for editing cruise line events.
 *
 */
public class TripsCruiseEventEditActivity extends TripsEventEditingActivity {

    private TripsCruiseEditView cruiseEditView;

    /**
     * Starts the editor for a result, with the event passed as a parcelable extra; the base
     * activity reads that extra only when there is no saved state.
     */
    public static void startActivityForResult(Activity activity, TripEventDetails event, int requestCode) {
        activity.startActivityForResult(
                new Intent(activity, TripsCruiseEventEditActivity.class)
                        .putExtra(KEY_TRIPS_EVENT_DETAILS, event),
                requestCode
        );
    }

    @Override
    protected EventEditView createEventEditView() {
        // Runs once per onCreate, so after the activity is recreated the field refers to the new
        // view.
        return cruiseEditView = new TripsCruiseEditView(this);
    }

    @Override
    protected EventEditView getEventEditView() {
        return cruiseEditView;
    }

}
