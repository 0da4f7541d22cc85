/*
 * Car rental editor built on TripsEventEditingActivity. The base class calls createEventEditView
 * during onCreate and then reaches the same view again through getEventEditView to fill it, pass
 * on date-picker results and build the save requests.
 */
package com.pelratra.android.trips.events.editing;

import android.app.Activity;
import android.content.Intent;

import com.pelratra.android.trips.events.editing.views.EventEditView;
import com.pelratra.android.trips.events.editing.views.TripsCarRentalEventEditView;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

/**
 * Activity implementation for editing car rental events.
 *
 */
public class TripsCarEventEditActivity extends TripsEventEditingActivity {

    private TripsCarRentalEventEditView carRentalEventEditView;

    /**
     * Puts the event details under KEY_TRIPS_EVENT_DETAILS, which the base onCreate reads on first
     * creation. The edit result reaches the caller's onActivityResult with requestCode.
     */
    public static void startActivityForResult(Activity activity, TripEventDetails tripEventDetails, int requestCode) {
        activity.startActivityForResult(
                new Intent(activity, TripsCarEventEditActivity.class)
                        .putExtra(KEY_TRIPS_EVENT_DETAILS, tripEventDetails),
                requestCode
        );
    }

    @Override
    protected EventEditView createEventEditView() {
        // Assigns and returns in one expression, so the field is set before the base adds the view
        // to its container.
        return carRentalEventEditView = new TripsCarRentalEventEditView(this);
    }

    @Override
    protected EventEditView getEventEditView() {
        return carRentalEventEditView;
    }

}
