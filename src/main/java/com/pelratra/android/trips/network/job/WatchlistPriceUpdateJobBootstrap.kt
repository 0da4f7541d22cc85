/*
 * Entry job of the watchlist price update flow. The static updateWatchlistPrices helpers build a
 * job from trip IDs and a skip-cache flag and submit it through the JobSubmitter obtained from
 * Koin. storeAttributes saves both values and the JobDataStore constructor reads them back, so the
 * job can be rebuilt from stored data. When run, it only moves the state to AddPendingTripsState.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.jobs.stateful.StatefulBackgroundJob
import org.koin.java.KoinJavaComponent

/**
 * This job seeds the price update state with the trip IDs provided at start.
 */
class WatchlistPriceUpdateJobBootstrap private constructor(tripIds: List<String>, private val skipCache: Boolean) :
        StatefulBackgroundJob<PriceAlertPriceUpdateState>(JOB_ID) {

    /**
     * Copying into an ArrayList keeps later changes to the caller's list from reaching the job.
     */
    private val tripIds = ArrayList(tripIds)

    /**
     * The trip ID array must have been stored; if the key is absent, the !! throws.
     */
    constructor(bundle: JobDataStore) : this(bundle.getStringArray(KEY_TRIP_IDS)!!.toList(), bundle.getBoolean(KEY_SKIP_CACHE))

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        newState(AddPendingTripsState(tripIds, skipCache))
    }

    override fun storeAttributes(bundle: JobDataStore) {
        // super runs first so the base attributes are stored alongside the two keys below.
        super.storeAttributes(bundle)
        bundle.putStringArray(KEY_TRIP_IDS, tripIds.toTypedArray())
        bundle.putBoolean(KEY_SKIP_CACHE, skipCache)
    }

    companion object {

        private const val JOB_ID = 4014

        private const val KEY_TRIP_IDS = "WatchlistPriceUpdateJobBootstrap.KEY_TRIP_IDS"
        private const val KEY_SKIP_CACHE = "WatchlistPriceUpdateJobBootstrap.KEY_SKIP_CACHE"

        @JvmStatic
        fun updateWatchlistPrices(tripId: String, skipCache: Boolean) {
            // Wraps the single ID in a one-element list so both overloads submit the same way.
            updateWatchlistPrices(listOf(tripId), skipCache)
        }

        @JvmStatic
        fun updateWatchlistPrices(tripIds: List<String>, skipCache: Boolean) {
            KoinJavaComponent.get<JobSubmitter>(JobSubmitter::class.java).submitJob(WatchlistPriceUpdateJobBootstrap(tripIds, skipCache))
        }
    }
}
