/*
 * Shows the details of a parking event inside the shared event-details screen. The base fragment's
 * hooks first inflate the parking layout and bind a view controller. setEvent then stores the
 * parking details, hands them to that controller and sets up location lookup. The options menu
 * later reads those stored details to hide the edit item and adjust the delete item.
 */
package com.pelratra.android.trips.events;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewStub;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.TripsCustomEventEditActivity;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.Permissions;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

public class TripsParkingEventDetailsFragment extends TripsBaseEventDetailsFragment {

    private ParkingEventDetails parkingEventDetails;
    private TripsEventDetailsViewController<ParkingEventDetails> eventViewDelegate;

    /**
     * Passing the arguments through setArguments lets the framework restore them when it recreates
     * the fragment.
     */
    public static TripsParkingEventDetailsFragment newInstance(Bundle args) {
        TripsParkingEventDetailsFragment fragment = new TripsParkingEventDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the details held by the base class's tripEventDetails field, so a ClassCastException
     * follows if that event carries a different details type.
     */
    @Override
    public ParkingEventDetails getEventDetails() {
        return (ParkingEventDetails) tripEventDetails.getEventDetails();
    }

    @Override
    public void inflateViewStub(ViewStub viewStub) {
        // The stub is pointed at the parking layout first, because inflate uses whatever layout
        // resource is set at that moment.
        viewStub.setLayoutResource(AppResources.LayoutIds.trips_parking_event_detail_layout);
        viewStub.inflate();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // setEvent calls into this controller, so initView has to run before any event is set.
        eventViewDelegate = new TripsEventDetailsViewController<>(getContext());
        eventViewDelegate.bindViews(mRootView);
    }

    @Override
    public void setEvent(TripEventDetails event) {
        super.setEvent(event);

        // The field copy is what onPrepareOptionsMenu reads later; the local below holds the same
        // object for the display call.
        parkingEventDetails = (ParkingEventDetails) event.getEventDetails();
        ParkingEventDetails parkingEventDetails = (ParkingEventDetails) event.getEventDetails();

        eventViewDelegate.showEventDetails(event, parkingEventDetails, onTopBookingReceiptViewClickListener);
        setupLocationFinder();
    }

    @Override
    public void editEvent() {
        // Opens the custom-event editor for the current event with request code 0.
        TripsCustomEventEditActivity.startActivityForResult(getActivity(), tripEventDetails, 0);
    }

    public Permissions getPermissions() {
        return tripEventDetails.getPermissions();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The edit item is always hidden for parking events; the null checks cover menus that
        // don't contain these items.
        MenuItem editMenuItem = menu.findItem(AppResources.ViewIds.editEvent);
        if (editMenuItem != null) {
            editMenuItem.setVisible(false);
        }

        MenuItem deleteMenuItem = menu.findItem(AppResources.ViewIds.deleteEvent);
        // Reads the field stored by setEvent, so building the menu depends on an event having been
        // set first.
        final boolean fromReceipt = parkingEventDetails.isFromReceipt();
        // Delete stays visible unless the event is both isWhisky and from a receipt; for example,
        // isWhisky true with isFromReceipt false still shows it.
        final boolean hideDeleteMenuItem = parkingEventDetails.isWhisky() && fromReceipt;

        if (deleteMenuItem != null) {
            deleteMenuItem.setVisible(!hideDeleteMenuItem);
            // Maps the event's type to TripEventType by constant name, and valueOf throws
            // IllegalArgumentException when no constant has that name.
            deleteMenuItem.setTitle(TripEventType.valueOf(parkingEventDetails.getType().name()).getDeleteLabel());
        }
    }
}
