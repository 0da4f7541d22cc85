package com.pelratra.android.trips.events;

import android.content.Intent;
import android.os.Bundle;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.ProgressDialog;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.checkin.activities.AssistedCheckInActivity;
import com.pelratra.android.trips.checkin.activities.AssistedCheckInEnterMissingInfoActivity;
import com.pelratra.android.trips.checkin.controllers.AssistedCheckInController;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem2;
import com.pelratra.android.trips.events.editing.TripEventEditor;
import com.pelratra.android.trips.models.checkin.AssistedCheckInErrors;
import com.pelratra.android.trips.models.details.TripDetails;
import checkin.CheckInListener;
import di.ServiceLocator;
import io.reactivex.rxjava3.disposables.Disposable;
import schedulers.SchedulersProvider;

/**
 * Activity for viewing the details of a flight event
 */
public class TripsFlightEventDetailsActivity extends TripsEventDetailsActivity implements CheckInListener {

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);
    private final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
    private final AssistedCheckInController assistedCheckInController = ServiceLocator.get(AssistedCheckInController.class);

    private AssistedCheckInErrors checkInErrors;

    @Override
    public TripsFlightEventDetailsFragment getEventDetailsFragment() {
        // The fragment is found by the literal tag "BaseEventDetailsFragment.TAG", not by this
        // fragment's TAG constant. The cast assumes the fragment under that tag is the flight
        // fragment.
        return (TripsFlightEventDetailsFragment) getSupportFragmentManager()
                .findFragmentByTag("BaseEventDetailsFragment.TAG");
    }

    @Override
    protected TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle extras) {
        return TripsFlightEventDetailsFragment.newInstance(extras);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early only when the result is not OK and the request is not the missing-info
        // request. Any result from the missing-info screen refreshes, but only an OK result from
        // it clears the errors.
        if (resultCode != RESULT_OK && requestCode != getIntResource(AppResources.Integers.REQUEST_ENTER_MISSING_CHECK_IN_INFO)) {
            return;
        }

        // With the errors cleared, the next check-in press opens AssistedCheckInActivity directly
        // instead of the missing-info screen.
        if (resultCode == RESULT_OK && requestCode == getIntResource(AppResources.Integers.REQUEST_ENTER_MISSING_CHECK_IN_INFO)) {
            checkInErrors = null;
        }
        refreshTripFromCache();
    }

    @Override
    public void fetchCheckInTemplates(String cabinName, int eventLegNum, int eventSegNum) {
        // Success needs no action. A failure is turned into check-in errors, which later send the
        // user to the missing-info screen.
        final Disposable fetchTemplates = assistedCheckInController.fetchAndSaveCheckInTemplates(cabinName, eventLegNum, eventSegNum)
                .subscribeOn(schedulersProvider.io())
                .subscribe(() -> {
                    // no-op
                }, throwable -> checkInErrors = assistedCheckInController.extractCheckInError(throwable));

        addSubscription(fetchTemplates);
    }

    @Override
    public void onCheckInButtonPressed(FlightTimelineItem2 eventTimelineItem, int eventLegNum, int eventSegNum) {
        doIfOnline(() -> {
            // The missing-info screen is started for a result, so completing it reaches
            // onActivityResult and clears the errors.
            if (checkInErrors == null) {
                startActivity(AssistedCheckInActivity.newIntent(this, eventTimelineItem, eventLegNum, eventSegNum));
            } else {
                Intent intent = AssistedCheckInEnterMissingInfoActivity.newIntent(this, eventTimelineItem, eventLegNum,
                        eventSegNum, checkInErrors);
                startActivityForResult(intent, getIntResource(AppResources.Integers.REQUEST_ENTER_MISSING_CHECK_IN_INFO));
            }
        });
    }

    /**
     * When deleting all the legs of a given flight event ask the view to show a spinner and make
     * a call to the controller to delete it.
     */
    public void onDeleteAllFlightEventLegsConfirmed() {
        addPendingAction(() -> ProgressDialog.show(getString(AppResources.Strings.TRIPS_DELETING_EVENT_MESSAGE), getSupportFragmentManager()));

        TripEventEditor tripEditor = ServiceLocator.get(TripEventEditor.class);
        // The tracked flights are cleaned up using the trip returned by the delete. A failure in
        // either step goes to onEventDeleteError.
        addSubscription(tripEditor.deleteEvent(tripEventDetails.getTripEventId())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(deleteEventResponse -> cleanupTripTrackedFlights(deleteEventResponse.getTrip())
                        , this::onEventDeleteError));
    }

    /**
     * When deleting a leg of a given flight event call to the controller to delete it and then notify the activity to cleanup tracked flights.
     */
    public void onDeleteFlightSingleLegConfirmed() {
        addPendingAction(() -> ProgressDialog.show(getString(AppResources.Strings.TRIPS_DELETING_EVENT_MESSAGE), getSupportFragmentManager()));

        TripEventEditor tripEditor = ServiceLocator.get(TripEventEditor.class);
        // Only the leg at eventLegNum is deleted. The dialog and cleanup steps are the same as for
        // a full delete.
        addSubscription(tripEditor.deleteSingleFlightLeg(tripEventDetails.getTripEventId(), eventLegNum)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(deleteEventResponse -> cleanupTripTrackedFlights(deleteEventResponse.getTrip())
                        , this::onEventDeleteError));
    }

    /**
     * After deleting a trip flight event, cleanup any tracked flights.
     */
    private void cleanupTripTrackedFlights(TripDetails tripDetails) {
        // The activity finishes only after cleanup succeeds. A cleanup failure is reported like a
        // delete failure.
        addSubscription(caltaRixController.cleanupTripTrackedFlights(tripDetails)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(this::finishContentChanged, this::onEventDeleteError));
    }
}
