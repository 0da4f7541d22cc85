/*
 * Hosts the details screen for one trip event, while subclasses supply the concrete details
 * fragment. onCreate reads the trip and event identifiers from the launching intent and attaches a
 * fragment built from them. On resume, when a reload is flagged, it loads the trip's view model
 * and hands it to the fragment, which picks out the event; flight events also get their flight
 * status, which is refreshed when its cache has expired. A local broadcast receiver is active only
 * between onResumeFragments and onPause and reloads the trip when a refresh for this trip
 * succeeds. Move and delete callbacks either queue error dialogs or, after a successful move,
 * update tracked flights and replace this screen with the trip details screen.
 */
package com.pelratra.android.trips.events;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.SimpleDialog;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.errors.ExpectedErrorDialog;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.TripsOverrideBackActivity;
import com.pelratra.android.trips.TripDetailsIntentFactory;
import com.pelratra.android.web.WebViewActivity;
import com.pelratra.android.trips.common.ContentLoadingView;
import com.pelratra.android.trips.common.ManageBookingListener;
import com.pelratra.android.trips.common.TripsReactiveUtils;
import com.pelratra.android.trips.common.service.TripsRefreshIntents;
import com.pelratra.android.trips.common.service.TripsRefreshRequestType;
import com.pelratra.android.trips.common.service.TripsRefreshResponse;
import com.pelratra.android.trips.controllers.TripsListController;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.events.editing.TripsEventEditNetworkFragment;
import com.pelratra.android.trips.model.responses.TripEventMoveResponse;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper;

import di.ServiceLocator;
import schedulers.SchedulersProvider;
import app.tracking3.TrackingEvent;

public abstract class TripsEventDetailsActivity extends TripsOverrideBackActivity implements
        TripsEventEditNetworkFragment.DeleteEventCallbacks,
        TripsEventEditNetworkFragment.MoveEventCallbacks,
        ContentLoadingView,
        ManageBookingListener,
        TripsMoveEventToTripDialogFragment.TripPickListener {

    /**
     * These keys are shared by the launching intent and the fragment argument bundle built in
     * addEventDetailsFragment; KEY_TRIP_HASH is read from the intent but never put into the
     * bundle.
     */
    public static final String KEY_TRIP_EVENT_TITLE = "TripsEventDetailsActivity.KEY_TRIP_EVENT_TITLE";
    public static final String KEY_TRIP_ID = "TripsEventDetailsActivity.KEY_TRIP_ID";
    public static final String KEY_TRIP_HASH = "TripsEventDetailsActivity.KEY_TRIP_HASH";
    public static final String KEY_TRIP_EVENT_ID = "TripsEventDetailsActivity.KEY_TRIP_EVENT_ID";
    public static final String KEY_EVENT_LEG_NUM = "TripsEventDetailsActivity.KEY_EVENT_LEG_NUM";
    public static final String KEY_TRANSIT_EVENT_SEG_NUM = "TripsEventDetailsActivity.KEY_TRANSIT_EVENT_SEG_NUM";
    public static final String KEY_SCROLL_TO_BOOKINGS_RECEIPTS_VIEW = "TripsEventDetailsActivity.KEY_SCROLL_TO_BOOKINGS_RECEIPTS_VIEW";

    /**
     * Field initializers run at construction, before onCreate, so these services are available in
     * every lifecycle callback.
     */
    private final SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);
    private final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
    private final TripDetailsIntentFactory tripDetailsIntentBuilder = ServiceLocator.get(TripDetailsIntentFactory.class);
    private final TripsListController tripsController = ServiceLocator.get(TripsListController.class);
    private final TripRepository tripsDetailsController = ServiceLocator.get(TripRepository.class);

    /**
     * Null until the first onResponse; onActivityResult then falls back to the stored leg and
     * segment numbers.
     */
    protected TripEventDetails tripEventDetails;
    protected BroadcastReceiver tripBroadcastReceiver;
    /**
     * Set from intent extras in initIntentArguments, with -1 when an int extra is absent.
     */
    protected int tripEventId;
    protected int eventLegNum;
    protected int transitSegNum;
    protected String tripId;
    protected String tripHash;
    protected String eventTitle;

    /**
     * Set in onResponse only for flight events; updateCaltaRix uses it as the input of a refresh,
     * and null means there is nothing to refresh.
     */
    private CaltaRixResponse flightStatus;
    /**
     * True after onCreate and after any RESULT_OK activity result; onResumeFragments consumes it,
     * so the trip reloads once per such event rather than on every resume.
     */
    private boolean shouldFetchTripFromCache;

    /**
     * Several callers treat a null return as no fragment attached and skip their work.
     */
    public abstract TripsBaseEventDetailsFragment getEventDetailsFragment();

    /**
     * Receives the argument bundle built in addEventDetailsFragment.
     */
    protected abstract TripsBaseEventDetailsFragment getNewEventDetailsFragment(Bundle args);

    /**
     * The picker callbacks forward to the fragment with this screen's trip as the source; nothing
     * happens when no fragment is attached.
     */
    @Override
    public void onCreateNewTripPickedForSaving(String tripName) {
        TripsBaseEventDetailsFragment eventDetailsFrag = getEventDetailsFragment();
        if (eventDetailsFrag != null) {
            eventDetailsFrag.moveEventToNewTrip(tripId, tripEventId, tripName);
        }
    }

    /**
     * Here the parameter tripId is the destination trip, which is why the source must be read as
     * this.tripId.
     */
    @Override
    public void onTripPickedForSaving(String tripId) {
        TripsBaseEventDetailsFragment eventDetailsFrag = getEventDetailsFragment();
        if (eventDetailsFrag != null) {
            eventDetailsFrag.moveEventToExistingTrip(this.tripId, tripEventId, tripId);
        }
    }

    /**
     * The overloads taking legNumber move only that leg instead of the whole event.
     */
    @Override
    public void onCreateNewTripPickedForSaving(String tripName, int legNumber) {
        TripsBaseEventDetailsFragment eventDetailsFrag = getEventDetailsFragment();
        if (eventDetailsFrag != null) {
            eventDetailsFrag.moveSingleLegToNewTrip(tripId, tripEventId, tripName, legNumber);
        }
    }

    @Override
    public void onTripPickedForSaving(String tripId, int legNumber) {
        TripsBaseEventDetailsFragment eventDetailsFrag = getEventDetailsFragment();
        if (eventDetailsFrag != null) {
            eventDetailsFrag.moveSingleLegToExistingTrip(this.tripId, tripEventId, tripId, legNumber);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful report-inaccuracy result only hides the report layout and rebuilds the
        // menu; it does not flag a reload.
        if (requestCode == getIntResource(AppResources.IntegerResources.REQUEST_REPORT_INACCURACY) && resultCode == Activity.RESULT_OK) {
            if (getEventDetailsFragment() != null) {
                getEventDetailsFragment().hideReportInaccuracyLayout();
                invalidateOptionsMenu();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // A preferences result reloads the trip but is not counted as a content change.
            if (requestCode != getIntResource(AppResources.IntegerResources.REQUEST_UPDATE_PREFERENCES)) {
                setContentChanged(true);
            }
            // take over the focused leg and segment numbers from the result
            if (data != null) {
                // Each extra defaults to the loaded event's own number, or to the stored value if
                // no event has loaded yet, so a missing extra keeps the focus where it was.
                eventLegNum = data.getIntExtra("com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_FOCUS_LEGNUM",
                        tripEventDetails == null ?
                                eventLegNum : tripEventDetails.getLegNumber());
                transitSegNum = data.getIntExtra("com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_FOCUS_SEGNUM",
                        tripEventDetails == null ?
                                transitSegNum : tripEventDetails
                                .getSegmentNumber());
                getEventDetailsFragment().updateSegment(eventLegNum, transitSegNum);
            }
            // Android delivers the result before onResume, so onResumeFragments sees this flag and
            // reloads the trip.
            shouldFetchTripFromCache = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.trips_event_details_activity);
        // Must run before addEventDetailsFragment, which copies these fields into the fragment
        // arguments.
        initIntentArguments();

        // The receiver is only created here; onResumeFragments registers it and onPause
        // unregisters it, so broadcasts are handled only while the screen is in the foreground.
        tripBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A TRIP_DETAILS broadcast is acted on only when it succeeded and its payload
                // equals this trip id, so refreshes of other trips are ignored.
                if (TripsRefreshIntents.getRequest(intent).equals(TripsRefreshRequestType.TRIP_DETAILS)) {
                    TripsRefreshResponse wrapper = TripsRefreshIntents.getStringResponse(intent);
                    if (wrapper != null && wrapper.isSuccess() && wrapper.getPayload().equals(tripId)) {
                        refreshTripFromCache();
                    }
                } else if(TripsRefreshIntents.getRequest(intent).equals(TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS)) {
                    // A summaries refresh asks the fragment to reload its editable trips.
                    if(getEventDetailsFragment() != null) getEventDetailsFragment().getEditableTrips();
                }
            }
        };

        // Guarantees that the first resume loads the trip.
        shouldFetchTripFromCache = true;

        // A fragment is added only when getEventDetailsFragment returns null.
        addEventDetailsFragment();
    }

    @Override
    public void onEventDeleted(TripDetailsResponse result) {
        finishContentChanged();
    }

    /**
     * Content is shown before the error is checked, so the loading state is cleared first.
     */
    @Override
    public void onEventDeleteError(Throwable err) {
        showContent();
        TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, err);
    }

    @Override
    public void onEventMoveError(Throwable err) {
        addPendingAction(() -> SimpleDialog.showDialog(getSupportFragmentManager(), getString(AppResources.StringResources.TRIPS_MOVE_EVENT_ERROR_DIALOG_TITLE)));

        if(getEventDetailsFragment() != null) {
            getEventDetailsFragment().showContent();
        }
    }

    @Override
    public void onEventMoved(TripEventMoveResponse response) {
        // On a failed move, the dialog includes the server's message when one is given and shows
        // only the title otherwise; the fragment is then returned to its content state.
        if (!response.isSuccess()) {
            if (response.getErrorMessage() != null) {
                addPendingAction(() -> SimpleDialog.showDialog(getSupportFragmentManager(), getString(AppResources.StringResources.TRIPS_MOVE_EVENT_ERROR_DIALOG_TITLE), response.getErrorMessage()));
            } else {
                addPendingAction(() -> SimpleDialog.showDialog(getSupportFragmentManager(), getString(AppResources.StringResources.TRIPS_MOVE_EVENT_ERROR_DIALOG_TITLE)));
            }
            if (getEventDetailsFragment() != null) {
                getEventDetailsFragment().showContent();
            }
        } else {
            // Tracked flights are updated on the io scheduler before navigating; navigation runs
            // on the main scheduler only after that completes, and errors are only logged.
            addSubscription(caltaRixController.updateTripsTrackedFlightsAfterEventWasMoved(response, tripId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe(() -> {
                        // When the old trip was deleted, the new trip is opened; otherwise the
                        // repository's merged details are used.
                        if (response.isOldTripDeleted()) {
                            openTripDetailsActivity(response.getNewTrip().getTrip());
                        } else {
                            TripDetails mergedTripDetails = tripsDetailsController.getNewTripDetailsAfterEventMoved(response, tripId);

                            if (mergedTripDetails == null) {
                                // This fallback relies on response.getTrips() holding at least one
                                // trip.
                                mergedTripDetails = response.getTrips().get(0);

                            }
                            openTripDetailsActivity(mergedTripDetails);
                        }
                    }, RxUtils.rx3LogExceptions()));
        }
    }

    @Override
    public void onManageBookingButtonPressed(String url, String title) {
        WebViewActivity.openURL(TripsEventDetailsActivity.this, url, title);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResumeFragments.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tripBroadcastReceiver);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        LocalBroadcastManager.getInstance(this).registerReceiver(tripBroadcastReceiver, new IntentFilter("TripsRefreshService.TRIPS_REFRESH_NOTIFICATION"));

        // The trip is loaded only when the user is logged in or a trip hash was passed, and only
        // when a reload is flagged; clearing the flag stops later resumes from loading it again.
        if ((userIsLoggedIn() || tripHash != null) && shouldFetchTripFromCache) {
            showLoading();
            refreshTripFromCache();
            shouldFetchTripFromCache = false;
        }
    }

    protected void refreshTripFromCache() {
        // The load runs on the io scheduler and its result is delivered to onResponse or onError
        // on the main scheduler; the subscription is kept through addSubscription.
        addSubscription(tripsController.getTripDetailsViewModel(tripId, tripHash, false, this)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(this::onResponse, this::onError));
    }

    @Override
    protected boolean shouldFinish() {
        // This is the inverse of the access condition in onResumeFragments: a logged-out user with
        // no trip hash gives true.
        return !userIsLoggedIn() && tripHash == null;
    }

    private void addEventDetailsFragment() {
        if (getEventDetailsFragment() == null) {
            Bundle bundle = new Bundle();
            bundle.putString(TripsEventDetailsActivity.KEY_TRIP_EVENT_TITLE, eventTitle);
            bundle.putInt(TripsEventDetailsActivity.KEY_TRIP_EVENT_ID, tripEventId);
            bundle.putString(TripsEventDetailsActivity.KEY_TRIP_ID, tripId);
            bundle.putInt(TripsEventDetailsActivity.KEY_EVENT_LEG_NUM, eventLegNum);
            bundle.putInt(TripsEventDetailsActivity.KEY_TRANSIT_EVENT_SEG_NUM, transitSegNum);
            // The scroll flag is copied straight from the intent and defaults to false.
            bundle.putBoolean(TripsEventDetailsActivity.KEY_SCROLL_TO_BOOKINGS_RECEIPTS_VIEW, getIntent().getBooleanExtra(TripsEventDetailsActivity.KEY_SCROLL_TO_BOOKINGS_RECEIPTS_VIEW, false));

            TripsBaseEventDetailsFragment eventDetailsFragment = getNewEventDetailsFragment(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace puts the fragment in eventDetailsFrame under a fixed tag.
            transaction.replace(AppResources.ViewIds.eventDetailsFrame, eventDetailsFragment, "BaseEventDetailsFragment.TAG");
            transaction.commit();
        }
    }

    private TripsFlightEventDetailsFragment getFlightDetailsFragment() {
        // The cast holds only when the attached fragment is a flight fragment; the callers below
        // reach it from flight-event paths and flight status refreshes.
        return (TripsFlightEventDetailsFragment) getEventDetailsFragment();
    }

    /**
     * Missing string extras become null and missing int extras become -1.
     */
    private void initIntentArguments() {
        tripHash = getIntent().getStringExtra(KEY_TRIP_HASH);
        tripId = getIntent().getStringExtra(KEY_TRIP_ID);
        tripEventId = getIntent().getIntExtra(KEY_TRIP_EVENT_ID, -1);
        eventTitle = getIntent().getStringExtra(KEY_TRIP_EVENT_TITLE);
        eventLegNum = getIntent().getIntExtra(KEY_EVENT_LEG_NUM, -1);
        transitSegNum = getIntent().getIntExtra(KEY_TRANSIT_EVENT_SEG_NUM, -1);
    }

    @Override
    public void showContent() {
        getEventDetailsFragment().showContent();
    }

    @Override
    public void showLoading() {
        getEventDetailsFragment().showLoading();
    }

    private void onError(Throwable error) {
        TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, error);
        showContent();
    }

    private void onResponse(TripDetailsWrapper response) {
        // The fragment picks this screen's event out of the loaded trip; a null result ends the
        // screen through finishContentChanged.
        tripEventDetails = getEventDetailsFragment().retrieveEventDetails(response);

        if (tripEventDetails == null) {
            finishContentChanged();
        } else {
            getEventDetailsFragment().setEvent(tripEventDetails);
            EventDetails eventDetails = tripEventDetails.getEventDetails();
            if (eventDetails != null && eventDetails.getType().isFlight()) {
                // Legs are indexed by the event's leg number and segments by its segment number as
                // list positions; for example, leg 1 and segment 0 select the first segment of the
                // second leg.
                TransitSegment transitSegment = ((TransitDetails) eventDetails)
                        .getLegs().get(tripEventDetails.getLegNumber())
                        .getSegments().get(tripEventDetails.getSegmentNumber());
                // The status, which may be null, is passed to the fragment in either case.
                flightStatus = response.getFlightStatus((TransitTravelSegment) transitSegment);
                getFlightDetailsFragment().setFlightStatus(flightStatus);

                // Only an expired cached status triggers a refresh, tagged as TRIP_EVENT_VIEW to
                // tell it apart from a manual TRIP_EVENT_REFRESH.
                if (flightStatus != null && flightStatus.cacheHasExpired()) {
                    updateCaltaRix(TrackingEvent.TRIP_EVENT_VIEW);
                }
            }

            showContent();
            invalidateOptionsMenu();
        }
    }

    private void onUpdateCaltaRixError(TrackingEvent eventType) {
        getFlightDetailsFragment().hideRefreshing();

        // If the app is offline and the user manually requested a refresh, show no network error.
        if (networkStateManager.isDeviceOffline() && eventType == TrackingEvent.TRIP_EVENT_REFRESH) {
            showNoInternetDialog();
        } else {
            new ExpectedErrorDialog.ExpectedErrorDialogBuilder(TripsEventDetailsActivity.this)
                    .setTitle(AppResources.StringResources.FLIGHT_STATUS_REFRESH_FAILED_TITLE)
                    .setMessage(AppResources.StringResources.FLIGHT_STATUS_REFRESH_FAILED_BODY)
                    .showWithPendingAction();
        }
    }

    private void onCaltaRixUpdated(CaltaRixResponse flightStatusResponse) {
        getFlightDetailsFragment().setFlightStatus(flightStatusResponse);
        // Stops the refresh indicator and marks the content as changed; the flightStatus field
        // keeps the value set in onResponse.
        setContentChanged(true);

        // Hide the refresh indicator once the status has been updated.
        getFlightDetailsFragment().hideRefreshing();
    }

    public void updateCaltaRix(final TrackingEvent eventType) {
        // With no known status, only the refresh indicator is stopped.
        if (flightStatus == null) {
            getFlightDetailsFragment().hideRefreshing();
        } else {
            // Errors are logged, then passed to onUpdateCaltaRixError with the same event type, so
            // the dialog choice depends on whether the refresh was manual.
            addSubscription(caltaRixController.refreshFlightStatus(flightStatus, eventType)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe(this::onCaltaRixUpdated, RxUtils.rx3LogExceptions(error -> {
                        onUpdateCaltaRixError(eventType);
                    })));
        }
    }

    private void openTripDetailsActivity(TripDetails tripDetails) {
        // Only the encoded trip id is specific to this call; finish then removes this screen so
        // the back stack does not lead to the moved event.
        Intent tripDetailIntent = tripDetailsIntentBuilder.newIntent(this, tripDetails.getEncodedTripId(), null, false, null, null,
                null, null, false, null, null, false, false, true);
        startActivity(tripDetailIntent);
        finish();
    }
}
