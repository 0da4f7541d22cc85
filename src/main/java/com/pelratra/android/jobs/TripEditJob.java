/*
 * Background job that reacts to an edit of a trip. It compares the stored trip details with the
 * edit's modification time and refreshes only when the stored copy is missing or older. The
 * refresh runs only for trips listed as updated from silent notifications. It refreshes summaries,
 * then trip details, reports the old and new details to tracking and broadcasts success. It then
 * updates tracked flights, broadcasts the database change and refreshes preferences. The trip id
 * and the optional modification time are persisted by storeAttributes and restored by the
 * JobDataStore constructor.
 */
package com.pelratra.android.jobs;

import di.ServiceLocator;

import android.annotation.SuppressLint;
import android.content.Context;

import app.tracking3.TrackingEvent;

import com.pelratra.android.core.Optional2;
import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.common.jobs.TripRefreshBroadcasts;
import com.pelratra.android.trips.common.service.TripsRefreshRequestType;
import com.pelratra.android.trips.details.TripRepository;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;
import com.pelratra.android.trips.summaries.TripSummariesRepository;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

public class TripEditJob extends BackgroundJob {

    private static final int JOB_ID = 4000;
    private static final String KEY_TRIP_ID = "TripDeleteJob.KEY_TRIP_ID";
    private static final String KEY_MODIFICATION_TIME = "TripDeleteJob.KEY_MODIFICATION_TIME";

    private String tripId;
    /**
     * May be null; in that case a stored trip is never treated as stale, and only a missing trip
     * triggers a refresh.
     */
    private Long modificationTime;

    public TripEditJob(String tripId, Long modificationTime) {
        super(JOB_ID);
        if (tripId == null) {
            throw new IllegalArgumentException("Trip ID cannot be null");
        }
        this.tripId = tripId;
        this.modificationTime = modificationTime;
    }

    public TripEditJob(JobDataStore dataStore) {
        super(JOB_ID);
        tripId = dataStore.getString(KEY_TRIP_ID);
        // The time is read only if present, because storeAttributes skips it when null, so it
        // stays null after restore.
        if (dataStore.containsKey(KEY_MODIFICATION_TIME)) {
            modificationTime = dataStore.getLong(KEY_MODIFICATION_TIME);
        }
    }

    @Override
    public void handleJob(Context context, boolean isFinalAttempt) {
        TripRepository tripRepository = ServiceLocator.get(TripRepository.class);
        tripRepository.getTripDetailsByTripId(tripId)
                .map(Optional2::new)
                .defaultIfEmpty(new Optional2<>(null))
                .subscribe(optionalResponse -> {
                    // For example, with a stored timestamp of 1000, an edit time of 1500 triggers
                    // a refresh, while an edit time of 1000 or null leaves the stored copy alone.
                    TripDetailsResponse response = optionalResponse.isPresent() ? optionalResponse.get() : null;

                    // refresh when the trip is not stored or the stored copy is older than the edit
                    if (response == null || (modificationTime != null && modificationTime > response.getTrip().getModificationTimestamp())) {
                        refreshTripDetailSummariesFromSilentNotification(context, tripId);
                    }

                }, RxUtils.rx3LogExceptions());
    }

    @Override
    public void storeAttributes(JobDataStore dataStore) {
        super.storeAttributes(dataStore);
        dataStore.putString(KEY_TRIP_ID, tripId);
        Long modificationTime = this.modificationTime;
        if (modificationTime != null) {
            dataStore.putLong(KEY_MODIFICATION_TIME, modificationTime);
        }
    }

    @SuppressLint("CheckResult")
    private void refreshTripDetailSummariesFromSilentNotification(Context context, String tripId) {
        TripsPreferences2 preferences = ServiceLocator.get(TripsPreferences2.class);

        // Trips missing from the silent-notification set are skipped entirely, even when stale.
        if (preferences.getTripsUpdatedFromSilentNotification().contains(tripId)) {
            TripsPreferencesApi tripsPreferencesApi = ServiceLocator.get(TripsPreferencesApi.class);
            TripSummariesRepository tripSummariesRepository = ServiceLocator.get(TripSummariesRepository.class);
            TripRepository tripRepository = ServiceLocator.get(TripRepository.class);
            CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);

            // This is subscribed after the summaries refresh and before the details request
            // starts, and its value decides whether stored details are read for tracking.
            final Observable<Boolean> isTripAvailableOnDevice = tripRepository.isTripCached(tripId).toObservable();

            final Observable<TripDetailsResponse> tripDetailsRequest = tripRepository.refreshTripDetails(tripId, context);
            final Observable<TripDetailsResponse> newTripDetails = tripSummariesRepository
                    .refreshTripsSummaries()
                    .flatMapObservable(ignored -> isTripAvailableOnDevice)
                    .flatMap(isTripAvailableBeforeRefresh -> tripDetailsRequest
                            .flatMapSingle(newTripDetailsResponse -> (isTripAvailableBeforeRefresh ? tripRepository.getTripDetailsByTripId(tripId) : Maybe.<TripDetailsResponse>empty())
                                    .map(Optional2::new)
                                    .defaultIfEmpty(new Optional2<>(null))
                                    .doOnSuccess(it -> {
                                        TripDetailsResponse oldTripDetailsResponse = it.isPresent() ? (TripDetailsResponse) it.get() : null;
                                        tripRepository.trackTripDetailSilentNotification(oldTripDetailsResponse, newTripDetailsResponse);
                                    })
                                    .map(it -> newTripDetailsResponse)
                            )
                            .doOnNext(tripDetailsResponse -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_DETAILS, tripDetailsResponse.getTrip().getEncodedTripId())));

            newTripDetails
                    .flatMap(it -> caltaRixController.updateTripTrackedFlights(it.getTrip(), false, TrackingEvent.NOTIFICATION))
                    .flatMapSingle(it -> {
                        // The database-updated broadcast fires for each flight update emission,
                        // before preferences are refreshed.
                        TripRefreshBroadcasts.broadcastCaltaRixDatabaseUpdated(context);
                        return tripsPreferencesApi.refreshPreferences();
                    })
                    .subscribe(RxUtils::doNothingWith,
                            error -> TripRefreshBroadcasts.handleError(context, error, TripsRefreshRequestType.TRIP_DETAILS_FROM_SILENT_NOTIFICATION),
                            () -> TripRefreshBroadcasts.broadcastSuccess(context, TripsRefreshRequestType.TRIP_SUMMARIES));
        }
    }
}
