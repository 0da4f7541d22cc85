/*
 * Background job that deletes a trip's stored details, stamps the trips-last-updated time and,
 * when the device is online, runs a summaries refresh job in place. storeAttributes persists the
 * trip id under KEY_TRIP_ID and the JobDataStore constructor reads it back, so a restored job
 * targets the same trip.
 */
package com.pelratra.android.jobs;

import app.network.NetworkStatus;

import di.ServiceLocator;

import android.content.Context;

import com.pelratra.android.core.jobs.BackgroundJob;
import com.pelratra.android.core.jobs.JobDataStore;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.common.jobs.TripRefreshSummariesJob;
import com.pelratra.android.trips.details.TripRepository;

public class TripDeleteJob extends BackgroundJob {

    private static final int JOB_ID = 3000;
    private static final String KEY_TRIP_ID = "TripDeleteJob.KEY_TRIP_ID";

    private String tripId;

    public TripDeleteJob(String tripId) {
        super(JOB_ID);
        if (tripId == null) {
            throw new IllegalArgumentException("Trip ID cannot be null");
        }
        this.tripId = tripId;
    }

    public TripDeleteJob(JobDataStore dataStore) {
        super(JOB_ID);
        tripId = dataStore.getString(KEY_TRIP_ID);
    }

    @Override
    public void handleJob(Context context, boolean isFinalAttempt) {
        TripRepository tripRepository = ServiceLocator.get(TripRepository.class);
        TripsPreferences2 tripsPreferences = ServiceLocator.get(TripsPreferences2.class);
        // Deletion errors are only logged; the timestamp and refresh below do not depend on
        // whether the deletion succeeded.
        tripRepository.deleteTripDetailsByTripId(tripId)
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions());
        tripsPreferences.setTripsLastUpdatedTimestamp(System.currentTimeMillis());
        if (((NetworkStatus) ServiceLocator.get(NetworkStatus.class)).isDeviceOnline()) {
            // The refresh job is called directly with the same context and attempt flag rather
            // than scheduled, so it runs inside this job.
            new TripRefreshSummariesJob().handleJob(context, isFinalAttempt);
        }
    }

    @Override
    protected boolean isNetworkRequired() {
        // The local delete does not need the network; only the refresh above is gated on the
        // device being online.
        return false;
    }

    @Override
    public void storeAttributes(JobDataStore dataStore) {
        super.storeAttributes(dataStore);
        dataStore.putString(KEY_TRIP_ID, tripId);
    }
}
