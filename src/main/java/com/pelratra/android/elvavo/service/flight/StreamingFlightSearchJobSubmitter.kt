/*
 * Queues streaming flight search operations as background jobs. Each public method builds a
 * StreamingFlightSearchBackgroundJob whose first argument is an operation code. It fills in a
 * search request, pre-filtering, expiry flag, tracking id and price-check id only where that
 * operation uses them, and hands the job to submitJob with the method's name as its source.
 */
package com.pelratra.android.elvavo.service.flight

import com.pelratra.android.core.jobs.JobSubmitter
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import java.util.UUID

class StreamingFlightSearchJobSubmitter(private val backgroundJobController: JobSubmitter) {
    companion object {
        private const val JOB_OBJECT_KEY = "FlightSearchJobSource"
    }

    /**
     * The source is attached under JOB_OBJECT_KEY before submitting, so the next logged message
     * carries the name of the method that queued the job.
     */
    private fun submitJob(job: StreamingFlightSearchBackgroundJob, source: String) {
        AppLog.attachToNextMessage(JOB_OBJECT_KEY, source)
        backgroundJobController.submitJob(job)
    }

    fun broadcastCurrentState() {
        submitJob(StreamingFlightSearchBackgroundJob(774, null, null, false, null, null), "broadcastCurrentState")
    }

    fun postponeExpiration() {
        submitJob(StreamingFlightSearchBackgroundJob(773, null, null, false, null, null), "postponeExpiration")
    }

    /**
     * The caller's flag and tracking id are the only arguments set here; request, pre-filtering
     * and price-check id stay null.
     */
    fun repollCurrentSearch(handleExpiredOrFailedSearch: Boolean, trackingSearchId: UUID) {
        submitJob(
            StreamingFlightSearchBackgroundJob(
                772,
                null,
                null,
                handleExpiredOrFailedSearch,
                trackingSearchId,
                null,
            ),
            "repollCurrentSearch",
        )
    }

    fun resetFilters() {
        submitJob(StreamingFlightSearchBackgroundJob(775, null, null, false, null, null), "resetFilters")
    }

    /**
     * The only operation that carries a request, pre-filtering and a price-check id; its expiry
     * flag is always false.
     */
    fun startSearch(
        request: StreamingFlightSearchRequest,
        preFiltering: FlightsFilterSelections? = null,
        trackingSearchId: UUID,
        priceCheckSearchId: String? = null,
    ) {
        submitJob(
            StreamingFlightSearchBackgroundJob(
                770,
                request,
                preFiltering,
                false,
                trackingSearchId,
                priceCheckSearchId,
            ),
            "startSearch",
        )
    }

    /**
     * A price freeze bought or exercised changes what the current search shows, so its results are
     * fetched again.
     */
    fun refreshPriceFreeze() {
        submitJob(StreamingFlightSearchBackgroundJob(771, null, null, false, null, null), "refreshPriceFreeze")
    }

    /**
     * Submits the same code as refreshPriceFreeze with the same arguments, so the two jobs differ
     * only in the logged source name.
     */
    fun updateSearch() {
        submitJob(StreamingFlightSearchBackgroundJob(771, null, null, false, null, null), "updateSearch")
    }
}
