/*
 * Hosts the transportation event details screen: it creates a transportation fragment when asked
 * and looks up the existing one by its tag.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;

public class TripsTransportationEventDetailsActivity extends TripsEventDetailsActivity {

    @Override
    protected TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle args) {
        return TripsTransportationDetailsFragment.newInstance(args);
    }

    @Override
    public TripsTransportationDetailsFragment getEventDetailsFragment() {
        // The cast throws ClassCastException if a different fragment type holds that tag.
        return (TripsTransportationDetailsFragment) getSupportFragmentManager().findFragmentByTag("BaseEventDetailsFragment.TAG");
    }
}
