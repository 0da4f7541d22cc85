/*
 * Shows the details of a transportation event. Once initView binds a view controller, setEvent
 * stores the transportation details in the field that getEventDetails returns. It then passes
 * those details to the controller and sets up location lookup. onCreate turns on this fragment's
 * options menu.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;
import android.view.ViewStub;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.TripsTransportationEditActivity;
import com.pelratra.android.trips.models.details.events.TransportationDetails;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsTransportationDetailsFragment extends TripsBaseEventDetailsFragment {

    private TransportationDetails transportationDetails;
    private TripsEventDetailsViewController<TransportationDetails> eventViewDelegate;

    public static TripsTransportationDetailsFragment newInstance(Bundle args) {
        TripsTransportationDetailsFragment fragment = new TripsTransportationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TransportationDetails getEventDetails() {
        // Returns null until setEvent has stored the details.
        return transportationDetails;
    }

    @Override
    public void inflateViewStub(ViewStub viewStub) {
        viewStub.setLayoutResource(AppResources.LayoutIds.trips_transportation_event_detail_layout);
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

        // The cast throws ClassCastException if the event carries a different details type.
        transportationDetails = (TransportationDetails) event.getEventDetails();

        eventViewDelegate.showEventDetails(event, transportationDetails, onTopBookingReceiptViewClickListener);
        setupLocationFinder();
    }

    @Override
    public TripEventDetails getTripEventDetails() {
        return tripEventDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework does not ask this fragment for options menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public void editEvent() {
        // Opens the transportation editor for the current event with request code 0.
        TripsTransportationEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }
}
