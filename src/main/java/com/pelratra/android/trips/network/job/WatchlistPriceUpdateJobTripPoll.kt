/*
 * Runs one step of a trip's price update against TripsApiService. With start set, it requests the
 * initial update. Otherwise it polls the trip's running searches after a one-second delay. The
 * result or error is passed to newState together with the trip ID. A trip with nothing left to
 * poll goes to RemovePendingTripState. tripId and start are saved by storeAttributes and restored
 * by the JobDataStore constructor.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.trips.model.responses.PriceUpdateResponse
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.trips.network.requests.SearchIdsToResultIds
import io.reactivex.rxjava3.core.Single
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit

/**
 * The job that either starts a price update for a trip or polls its running searches.
 */
class WatchlistPriceUpdateJobTripPoll(
        private val tripId: String,
        private val start: Boolean) :
        AbsWatchlistPriceUpdateJob(JOB_ID) {

    /**
     * The trip ID must be present in the store, or the !! throws.
     */
    constructor(bundle: JobDataStore) : this(
            bundle.getString(KEY_TRIP_ID)!!,
            bundle.getBoolean(KEY_START))

    private fun handlePolling() {
        // If the live data has no value yet, no state change is made.
        val internalRepository = KoinJavaComponent.get<PriceAlertsJobLiveData>(PriceAlertsJobLiveData::class.java).value ?: return
        val tripState = internalRepository.getTripState(tripId)
        // An unknown or already complete trip leaves the queue with the flag false.
        if (tripState == null || tripState.isComplete) {
            newState(RemovePendingTripState(tripId, false))
            return
        }

        val searchIdToResultIds = tripState.resultIdsBySearchIdForRunningSearches
        // With no running searches there is nothing to poll, so the trip is removed in the same
        // way.
        if (searchIdToResultIds.isEmpty()) {
            newState(RemovePendingTripState(tripId, false))
            return
        }

        val pollRequest = SearchIdsToResultIds(searchIdToResultIds)

        // Waits RUN_DELAY seconds before polling. The response state's last argument is false here
        // and true after startUpdate, so it mirrors start.
        Single.timer(RUN_DELAY, TimeUnit.SECONDS).flatMap { retrofitService.poll(tripId, pollRequest) }.subscribe({ response: PriceUpdateResponse ->
            newState(PriceAlertPriceUpdateJobResponse(tripId, response, false))
        }) { error: Throwable ->
            newState(TripUpdateErrorState(tripId, error))
        }
    }

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        // start chooses between the initial update request and polling; both send errors to TripUpdateErrorState
        // with the trip ID.
        if (start) {
            retrofitService
                    .startUpdate(tripId)
                    .subscribe({ response: PriceUpdateResponse ->
                        newState(PriceAlertPriceUpdateJobResponse(tripId, response, true))
                    }) { error: Throwable ->
                        newState(TripUpdateErrorState(tripId, error))
                    }
        } else {
            handlePolling()
        }
    }

    override fun storeAttributes(bundle: JobDataStore) {
        super.storeAttributes(bundle)
        bundle.putString(KEY_TRIP_ID, tripId)
        bundle.putBoolean(KEY_START, start)
    }

    companion object {

        private const val JOB_ID = 4013

        private const val KEY_TRIP_ID = "WatchlistPriceUpdateJobTripPoll.KEY_TRIP_ID"
        private const val KEY_START = "WatchlistPriceUpdateJobTripPoll.KEY_START"

        /**
         * Measured in seconds by the Single.timer call above.
         */
        private const val RUN_DELAY = 1L
    }
}
