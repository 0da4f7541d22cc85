/*
 * Car rental details screen that supplies a car fragment to the base activity and forwards
 * location selection to it. The fragment is found by the tag "BaseEventDetailsFragment.TAG" and
 * cast, so it must be attached under that tag first.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;

public class TripsCarEventDetailsActivity extends TripsEventDetailsActivity {

    @Override
    protected TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle bundle) {
        return TripsCarEventDetailsFragment.newInstance(bundle);
    }

    @Override
    public TripsCarEventDetailsFragment getEventDetailsFragment() {
        return (TripsCarEventDetailsFragment) getSupportFragmentManager().findFragmentByTag("BaseEventDetailsFragment.TAG");
    }

    public void onLocationSelected(boolean locationSelected) {
        getEventDetailsFragment().onLocationSelected(locationSelected);
    }
}
