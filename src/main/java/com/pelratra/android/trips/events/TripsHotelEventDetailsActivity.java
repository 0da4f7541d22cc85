/*
 * Hosts the hotel event details fragment in the shared event-details screen and forwards activity
 * results and OpenTable responses to it.
 */
package com.pelratra.android.trips.events;

import android.content.Intent;
import android.os.Bundle;

import com.pelratra.android.opentable.OpenTableListener;
import com.pelratra.android.opentable.OpenTableResponse;

public class TripsHotelEventDetailsActivity extends TripsEventDetailsActivity implements OpenTableListener {

    @Override
    public TripsHotelEventDetailsFragment getEventDetailsFragment() {
        return (TripsHotelEventDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag("BaseEventDetailsFragment.TAG");
    }

    @Override
    protected TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle extras) {
        return TripsHotelEventDetailsFragment.newInstance(extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding goes through addPendingAction, and the fragment is looked up by its tag when
        // the action runs, not when the result arrives.
        addPendingAction(() -> {
            TripsHotelEventDetailsFragment eventDetailsFragment = getEventDetailsFragment();
            eventDetailsFragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    @Override
    public void onOpenTableResponse(OpenTableResponse response) {
        // The response is forwarded at once with no null check, so a fragment must be attached
        // under the tag.
        getEventDetailsFragment().onOpenTableResponse(response);
    }
}
