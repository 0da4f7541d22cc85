/*
 * Runs the shared event-editing screen for a flight event, supplying a flight-specific edit view
 * and passing it the airport and airline choices that come back from search screens. The static
 * starter puts the event details into the intent and launches the screen with a request code
 * chosen by the caller. When the base class reports a saved edit, a refresh of the trip's tracked
 * flights is started on the io scheduler. The base handling then runs without waiting for that
 * refresh, whose result is discarded and whose errors are only logged.
 */
package com.pelratra.android.trips.events.editing;

import android.app.Activity;
import android.content.Intent;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.model.SmartyResultAirline;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.trips.events.editing.views.EventEditView;
import com.pelratra.android.trips.events.editing.views.TripsFlightEventEditView;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import di.ServiceLocator;
import schedulers.SchedulersProvider;
import app.tracking3.TrackingEvent;

public class TripsFlightEventEditActivity extends TripsEventEditingActivity {

    /**
     * Both services are fetched from ServiceLocator while the instance fields are initialised,
     * which happens before any lifecycle callback runs.
     */
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
    /**
     * Null until the base class calls createEventEditView; onActivityResult uses it without a
     * check, so results must not arrive before then.
     */
    private TripsFlightEventEditView flightEditView;

    public static void startActivityForResult(Activity context, TripEventDetails eventDetails, int requestCode) {
        // The same literal extra name is used by all four starters in this package.
        context.startActivityForResult(new Intent(context, TripsFlightEventEditActivity.class)
                .putExtra("com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_TRIPS_EVENT_DETAILS", eventDetails), requestCode);
    }

    @Override
    protected EventEditView createEventEditView() {
        flightEditView = new TripsFlightEventEditView(this);
        return flightEditView;
    }

    @Override
    protected EventEditView getEventEditView() {
        return flightEditView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The call to super comes first, so the base class also sees every result, including the
        // ones handled below.
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes are read from integer resources on each call. Only the first matching
        // branch runs, and a code that matches none of them is left to super alone.
        if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE)) {
            if (resultCode == RESULT_OK && data != null) {
                // The cast assumes this request code always returns an airport; an item of another
                // type would throw ClassCastException, and a null item leaves the departure
                // unchanged.
                SmartyResultAirport airport = (SmartyResultAirport) SmartyResults.getSmartyItem(data);
                if (airport != null) {
                    flightEditView.setDepartureAirport(airport);
                }
            }
        } else if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_DESTINATION)) {
            if (resultCode == RESULT_OK && data != null) {
                SmartyResultAirport airport = (SmartyResultAirport) SmartyResults.getSmartyItem(data);
                if (airport != null) {
                    flightEditView.setArrivalAirport(airport);
                }
            }
        } else if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_SMARTY_AIRLINE)) {
            if (resultCode == RESULT_OK && data != null) {
                SmartyResultAirline airline = (SmartyResultAirline) SmartyResults.getSmartyItem(data);
                // Unlike the airport branches, this one has no null check, so a null airline is
                // passed on to setAirline as it is.
                flightEditView.setAirline(airline);
            }
        }
    }

    @Override
    public void onEventEdited(TripDetailsResponse tripDetailsResponse) {
        // The success value is ignored through doNothingWith, and the subscription is handed to
        // addSubscription.
        addSubscription(caltaRixController.updateTripTrackedFlights(tripDetailsResponse.getTrip(), false, TrackingEvent.TRIP_EVENT_EDITED)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils::doNothingWith, RxUtils.rx3LogExceptions()));

        // Runs right after subscribing, not after the tracked-flight update finishes.
        super.onEventEdited(tripDetailsResponse);
    }
}
