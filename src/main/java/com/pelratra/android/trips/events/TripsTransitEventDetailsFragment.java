/*
 * Shows one travel segment of a transit event. setEvent uses the event's leg and segment numbers
 * to pick one segment out of the transit details. It passes that segment, not the whole details
 * object, to the view controller. getEventDetails still returns the full details.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;
import android.view.ViewStub;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.TripsTransitEventEditActivity;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsTransitEventDetailsFragment extends TripsBaseEventDetailsFragment {

    private TripsEventDetailsViewController<TransitTravelSegment> eventViewDelegate;

    public static TripsTransitEventDetailsFragment newInstance(Bundle args) {
        TripsTransitEventDetailsFragment fragment = new TripsTransitEventDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inflateViewStub(ViewStub viewStub) {
        viewStub.setLayoutResource(AppResources.LayoutIds.trips_transit_event_detail_layout);
        viewStub.inflate();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // setEvent calls into this controller, so initView has to run before an event is set.
        eventViewDelegate = new TripsEventDetailsViewController<>(getContext());
        eventViewDelegate.bindViews(mRootView);
    }

    @Override
    public void setEvent(TripEventDetails event) {
        super.setEvent(event);

        // Picks the leg at the event's leg number, then the segment at its segment number within
        // that leg; the cast assumes that segment is a TransitTravelSegment.
        TransitLeg transitLeg = ((TransitDetails) event.getEventDetails()).getLegs().get(event.getLegNumber());
        TransitTravelSegment travelSegment = (TransitTravelSegment) transitLeg.getSegments().get(event.getSegmentNumber());

        eventViewDelegate.showEventDetails(event, travelSegment, onTopBookingReceiptViewClickListener);
        setupLocationFinder();
    }

    @Override
    public void editEvent() {
        // Opens the transit editor for the whole event with request code 0.
        TripsTransitEventEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }

    @Override
    public EventDetails getEventDetails() {
        // Returns the full transit details rather than the single segment shown on screen.
        return tripEventDetails.getEventDetails();
    }

    @Override
    public TripEventDetails getTripEventDetails() {
        return tripEventDetails;
    }
}
