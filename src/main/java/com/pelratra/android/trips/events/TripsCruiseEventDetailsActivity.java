/*
 * Supplies the cruise fragment to TripsEventDetailsActivity: getNewEventDetailsFragment builds one
 * from an arguments bundle, and getEventDetailsFragment finds the attached one by its tag string.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;

public class TripsCruiseEventDetailsActivity extends TripsEventDetailsActivity {

    @Override
    public TripsCruiseEventDetailsFragment getEventDetailsFragment() {
        // Returns null if no fragment carries this tag, and throws ClassCastException if the
        // tagged fragment is of another type.
        return (TripsCruiseEventDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag("BaseEventDetailsFragment.TAG");
    }

    @Override
    protected TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle arguments) {
        return TripsCruiseEventDetailsFragment.newInstance(arguments);
    }
}
