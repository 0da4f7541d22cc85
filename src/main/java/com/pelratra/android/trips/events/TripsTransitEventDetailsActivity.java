/*
 * Hosts the transit event details screen: it creates a new transit fragment when asked and finds
 * the existing one by its tag.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;

public class TripsTransitEventDetailsActivity extends TripsEventDetailsActivity {

    @Override
    protected TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle args) {
        return TripsTransitEventDetailsFragment.newInstance(args);
    }

    @Override
    public TripsTransitEventDetailsFragment getEventDetailsFragment() {
        // The cast throws ClassCastException if a different fragment type holds that tag.
        return (TripsTransitEventDetailsFragment) getSupportFragmentManager().findFragmentByTag("BaseEventDetailsFragment.TAG");
    }
}
