/*
 * Hosts a parking event's details. It creates a TripsParkingEventDetailsFragment from the given
 * arguments and finds it again by the tag "BaseEventDetailsFragment.TAG".
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;

public class TripsParkingEventDetailsActivity extends TripsEventDetailsActivity {

    @Override
    public TripsParkingEventDetailsFragment getEventDetailsFragment() {
        return (TripsParkingEventDetailsFragment) getSupportFragmentManager().findFragmentByTag("BaseEventDetailsFragment.TAG");
    }

    @Override
    protected TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle args) {
        return TripsParkingEventDetailsFragment.newInstance(args);
    }
}
