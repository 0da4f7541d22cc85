/*
 * Shows a user-defined event. The stub is filled with the custom layout, initView binds a view
 * controller to the root view, and setEvent hands the custom details and the booking-receipt
 * listener to that controller and then sets up the location finder. No details are cached here;
 * getEventDetails casts from tripEventDetails each time, so it always reflects the last event
 * passed to setEvent.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;
import android.view.ViewStub;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.TripsCustomEventEditActivity;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsCustomEventDetailsFragment extends TripsBaseEventDetailsFragment {

    private TripsEventDetailsViewController<CustomEventDetails> eventViewDelegate;

    @Override
    public CustomEventDetails getEventDetails() {
        // Fails with ClassCastException if the current event's details are not CustomEventDetails.
        return (CustomEventDetails) tripEventDetails.getEventDetails();
    }

    public static TripsCustomEventDetailsFragment newInstance(Bundle arguments) {
        TripsCustomEventDetailsFragment fragment = new TripsCustomEventDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void editEvent() {
        TripsCustomEventEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }

    @Override
    public void inflateViewStub(ViewStub eventViewStub) {
        eventViewStub.setLayoutResource(AppResources.layout.trips_custom_event_detail_layout);
        eventViewStub.inflate();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before setEvent, which calls this controller; it binds to mRootView, so the
        // stub must already be inflated.
        this.eventViewDelegate = new TripsEventDetailsViewController<>(getContext());
        eventViewDelegate.bindViews(mRootView);
    }

    @Override
    public void setEvent(TripEventDetails tripEventDetails) {
        super.setEvent(tripEventDetails);
        // The cast throws ClassCastException for any event that is not custom.
        CustomEventDetails customEventDetails = (CustomEventDetails) tripEventDetails.getEventDetails();
        eventViewDelegate.showEventDetails(tripEventDetails, customEventDetails, onTopBookingReceiptViewClickListener);
        setupLocationFinder();
    }
}
