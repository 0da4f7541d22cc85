/*
 * Shows cruise event details. The stub is filled with the cruise layout, initView binds a view
 * controller to the root view, and setEvent passes the cruise details and the booking-receipt
 * listener to that controller before it sets up the location finder. Unlike the car fragment, it
 * keeps no details field and no map; getEventDetails casts from tripEventDetails on each call.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;
import android.view.ViewStub;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.TripsCruiseEventEditActivity;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsCruiseEventDetailsFragment extends TripsBaseEventDetailsFragment {

    private TripsEventDetailsViewController<CruiseEventDetails> eventViewDelegate;

    @Override
    public CruiseEventDetails getEventDetails() {
        // Reads the current event at call time; fails with ClassCastException if its details are
        // not cruise details.
        return (CruiseEventDetails) tripEventDetails.getEventDetails();
    }

    public static TripsCruiseEventDetailsFragment newInstance(Bundle arguments) {
        TripsCruiseEventDetailsFragment fragment = new TripsCruiseEventDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void editEvent() {
        TripsCruiseEventEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }

    @Override
    public void inflateViewStub(ViewStub eventViewStub) {
        eventViewStub.setLayoutResource(AppResources.layout.trips_cruise_event_detail_layout);
        eventViewStub.inflate();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before setEvent, because setEvent calls this controller.
        eventViewDelegate = new TripsEventDetailsViewController<>(getContext());
        eventViewDelegate.bindViews(mRootView);
    }

    @Override
    public void setEvent(TripEventDetails tripEventDetails) {
        super.setEvent(tripEventDetails);
        // The cast throws ClassCastException for any event that is not a cruise.
        CruiseEventDetails cruiseDetails = (CruiseEventDetails) tripEventDetails.getEventDetails();
        eventViewDelegate.showEventDetails(tripEventDetails, cruiseDetails, onTopBookingReceiptViewClickListener);
        setupLocationFinder();
    }
}
