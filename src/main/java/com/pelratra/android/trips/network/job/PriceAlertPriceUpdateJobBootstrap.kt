/*
 * Entry point for price updates. The static updatePrices calls submit this job with trip ids and a
 * skip-cache flag. When it runs, the job moves the state machine into AddPendingTripsState. The
 * fields survive persistence through storeAttributes and the JobDataStore constructor, which must
 * use the same keys.
 */
package com.pelratra.android.trips.network.job

import android.content.Context
import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.core.jobs.stateful.StatefulBackgroundJob
import org.koin.java.KoinJavaComponent

internal class PriceAlertPriceUpdateJobBootstrap : StatefulBackgroundJob<PriceAlertPriceUpdateState> {

    private val tripIds: List<String>
    private val skipCache: Boolean

    private constructor(tripIds: List<String>, skipCache: Boolean) : super(JOB_ID) {
        // Copies the list so later changes by the caller don't alter the queued job.
        this.tripIds = ArrayList(tripIds)
        this.skipCache = skipCache
    }

    constructor(bundle: JobDataStore) : super(JOB_ID) {
        // Throws if the stored array is missing; storeAttributes always writes it.
        tripIds = bundle.getStringArray(KEY_TRIP_IDS)!!.toList()
        skipCache = bundle.getBoolean(KEY_SKIP_CACHE)
    }

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        newState(AddPendingTripsState(tripIds, skipCache))
    }

    override fun storeAttributes(bundle: JobDataStore) {
        super.storeAttributes(bundle)
        bundle.putStringArray(KEY_TRIP_IDS, tripIds.toTypedArray())
        bundle.putBoolean(KEY_SKIP_CACHE, skipCache)
    }

    companion object {

        private const val JOB_ID = 4014

        /**
         * Must match between storeAttributes and the bundle constructor, or a stored job cannot be
         * rebuilt.
         */
        private const val KEY_TRIP_IDS = "WatchlistPriceUpdateJobBootstrap.KEY_TRIP_IDS"
        private const val KEY_SKIP_CACHE = "WatchlistPriceUpdateJobBootstrap.KEY_SKIP_CACHE"

        @JvmStatic
        fun updatePrices(tripId: String, skipCache: Boolean) {
            // Single-trip shortcut that wraps the id in a one-element list.
            updatePrices(listOf(tripId), skipCache)
        }

        @JvmStatic
        fun updatePrices(tripIds: List<String>, skipCache: Boolean) {
            val jobController = KoinJavaComponent.get(JobSubmitter::class.java) as JobSubmitter
            jobController.submitJob(PriceAlertPriceUpdateJobBootstrap(tripIds, skipCache))
        }
    }

}
