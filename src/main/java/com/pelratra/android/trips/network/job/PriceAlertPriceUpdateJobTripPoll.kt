/*
 * Runs one network step for a trip. With start set, it asks the API to begin the trip's update;
 * otherwise it polls the trip's running searches after a delay. Both paths pass the response
 * through the not-logged-in handler. A success goes to PriceAlertPriceUpdateJobResponse and any
 * failure to TripUpdateErrorState. Polling instead drops the trip from the queue when the state
 * has no entry for it, it is complete, or no searches are still running.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.pricealerts.PriceAlertsJobLiveData
import com.pelratra.android.trips.common.TripsNotLoggedInHandler
import com.pelratra.android.trips.network.requests.SearchIdsToResultIds
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.koin.core.component.get

internal class PriceAlertPriceUpdateJobTripPoll : AbsPriceAlertPriceUpdateJob {

    private val tripId: String
    /**
     * Chooses between starting the update and polling for results; stored with the job.
     */
    private val start: Boolean

    constructor(tripId: String, start: Boolean) : super(JOB_ID) {
        this.tripId = tripId
        this.start = start
    }

    constructor(bundle: JobDataStore) : super(JOB_ID) {
        tripId = bundle.getString(KEY_TRIP_ID)!!
        start = bundle.getBoolean(KEY_START)
    }

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        if (start) {
            // The returned subscription is not kept, so handleJob returns before the request
            // finishes and the result arrives later through newState.
            retrofitService.startUpdate(tripId)
                    .flatMap { get<TripsNotLoggedInHandler>().handleNotLoggedInError(it) }
                    .subscribe(
                            { newState(PriceAlertPriceUpdateJobResponse(tripId, it, true)) },
                            { newState(TripUpdateErrorState(tripId, it)) })
        } else {
            handlePolling()
        }
    }

    private fun handlePolling() {
        val jobLiveData = get<PriceAlertsJobLiveData>()
        // Without a current state there is nothing to poll, and no transition is made.
        val jobState = jobLiveData.value ?: return
        val tripState = jobState.getTripState(tripId)
        if (tripState != null && !tripState.isComplete) {
            // Maps each still-running search to its result ids; this map becomes the poll request
            // body.
            val resultIdsBySearchId = tripState.resultIdsBySearchIdForRunningSearches
            if (resultIdsBySearchId.isEmpty()) {
                // The trip has no running searches left! Remove the trip from the queue
                newState(RemovePendingTripState(tripId, false))
            } else {
                val request = SearchIdsToResultIds(resultIdsBySearchId)
                // Waits RUN_DELAY (one second) before sending the poll request.
                Single.timer(RUN_DELAY, TimeUnit.SECONDS)
                        .flatMap { retrofitService.poll(tripId, request).flatMap { get<TripsNotLoggedInHandler>().handleNotLoggedInError(it) } }
                        .subscribe(
                                { newState(PriceAlertPriceUpdateJobResponse(tripId, it, false)) },
                                { newState(TripUpdateErrorState(tripId, it)) })
            }
        } else {
            // The trip doesn't exist anymore or is already completed! Remove the trip from the queue
            newState(RemovePendingTripState(tripId, false))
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
         * Delay in seconds before each poll request.
         */
        private const val RUN_DELAY = 1L
    }
}
