/*
 * Per-trip result of price update polling: status, error, per-search statuses and result ids, poll
 * responses by trip event id, and a creation timestamp. There are three ways to build one. The
 * first copies an existing state with a new cached flag, keeping its timestamp. The second merges
 * a PriceUpdateResponse onto the previous state. The third records a thrown error. The state is
 * immutable once built, and equality and hashing use only the timestamp.
 */
package com.pelratra.android.trips.network.job

import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.model.responses.PriceUpdateResponse
import java.util.concurrent.TimeUnit

class PriceAlertPriceUpdateTripState {
    private val timeStampNanos: Long
    val status: TripStatus
    val error: Throwable?
    private val statusBySearchId: Map<String, String>
    val pollResponseByTripEventId: Map<Int, StreamingPollResponse>
    private val resultIdsBySearchId: Map<String, List<String>>
    /**
     * Result ids for searches that are RUNNING and have known result ids; it is empty after any
     * failure.
     */
    val resultIdsBySearchIdForRunningSearches: Map<String, List<String>>
    val isCachedData: Boolean

    enum class TripStatus {
        ACTIVE, COMPLETE, ERROR
    }

    /**
     * ERROR counts as complete, so a failed trip does not keep the overall state updating.
     */
    val isComplete: Boolean
        get() = this.status == TripStatus.COMPLETE || this.status == TripStatus.ERROR
    /**
     * Age is measured from construction by the second or third constructor. The copy constructor
     * keeps the old timestamp, so changing the cached flag does not make a state younger.
     */
    val isOld: Boolean
        get() = System.nanoTime() - timeStampNanos > MAX_PRICE_AGE_NANOS

    constructor(previousState: PriceAlertPriceUpdateTripState, isCachedData: Boolean) {
        timeStampNanos = previousState.timeStampNanos
        status = previousState.status
        error = previousState.error
        resultIdsBySearchId = previousState.resultIdsBySearchId
        statusBySearchId = previousState.statusBySearchId
        pollResponseByTripEventId = previousState.pollResponseByTripEventId
        resultIdsBySearchIdForRunningSearches = previousState.resultIdsBySearchIdForRunningSearches
        this.isCachedData = isCachedData
    }

    /**
     * Previous maps are copied first and then overwritten key by key by the response, so searches
     * missing from the response keep their earlier ids and statuses.
     */
    constructor(
        previousState: PriceAlertPriceUpdateTripState?,
        response: PriceUpdateResponse,
        updateStart: Boolean,
        isCachedData: Boolean
    ) {
        this.timeStampNanos = System.nanoTime()
        this.isCachedData = isCachedData
        val resultIdsBySearchId =
            mutableMapOf<String, List<String>>().apply { putAll(previousState?.resultIdsBySearchId.orEmpty()) }
        val statusBySearchId =
            mutableMapOf<String, String>().apply { putAll(previousState?.statusBySearchId.orEmpty()) }
        val statements =
            mutableMapOf<Int, StreamingPollResponse>().apply { putAll(previousState?.pollResponseByTripEventId.orEmpty()) }

        if (response.isSuccess) {
            this.error = null
            response.searchIdsToResultIds?.let { resultIdsBySearchId.putAll(it) }
            response.searchStatuses?.let { statusBySearchId.putAll(it) }

            // Every search with known result ids is forced to RUNNING, including ones the response
            // just reported with another status.
            if (updateStart) {
                for (searchId in resultIdsBySearchId.keys) {
                    statusBySearchId[searchId] = RUNNING_STATUS
                }
            }
            response.results.orEmpty()
                .filterNotNull()
                .filter {
                    // Poll results with a trip event id of zero or below are dropped and never
                    // stored.
                    it.tripEventId > 0
                }.forEach {
                    statements[it.tripEventId] = it
                }
            // Example: statuses {a: RUNNING, b: DONE} give ACTIVE; once no value equals RUNNING
            // the trip is COMPLETE.
            this.status = if (statusBySearchId.values.any { it == RUNNING_STATUS }) {
                TripStatus.ACTIVE
            } else {
                TripStatus.COMPLETE
            }
        } else {
            // On failure the previous maps are kept as they are, and the response data is ignored.
            this.error = PriceUpdateError(response.errorCode, response.errorMessage)
            this.status = TripStatus.ERROR
        }
        // Example: result ids {a: [r1], b: [r2]} and statuses {a: RUNNING, b: DONE, c: RUNNING}
        // give {a: [r1]}; c is left out because it has no result ids.
        val updateStatuses: Map<String, List<String>> = if (response.isSuccess) {
            statusBySearchId.filter { (searchId, searchStatus) ->
                searchStatus == RUNNING_STATUS && resultIdsBySearchId.containsKey(
                    searchId
                )
            }
                .keys.associate { it to (resultIdsBySearchId[it] ?: listOf()) }
        } else {
            mapOf()
        }
        this.resultIdsBySearchId = resultIdsBySearchId
        this.statusBySearchId = statusBySearchId
        this.pollResponseByTripEventId = statements
        this.resultIdsBySearchIdForRunningSearches = updateStatuses
    }

    /**
     * Gets a fresh timestamp, keeps the previous trip's collected data, and clears the
     * running-search map, since an ERROR trip has no running searches.
     */
    constructor(
        previousState: PriceAlertPriceUpdateTripState?,
        error: Throwable,
        isCachedData: Boolean
    ) {
        this.timeStampNanos = System.nanoTime()
        this.status = TripStatus.ERROR
        this.error = error
        this.resultIdsBySearchId = previousState?.resultIdsBySearchId.orEmpty()
        this.statusBySearchId = previousState?.statusBySearchId.orEmpty()
        this.pollResponseByTripEventId = previousState?.pollResponseByTripEventId.orEmpty()
        this.resultIdsBySearchIdForRunningSearches = HashMap()
        this.isCachedData = isCachedData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as PriceAlertPriceUpdateTripState
        return Equality.eq(
            timeStampNanos,
            other.timeStampNanos
        )
        // timeStampNanos alone identifies a state, so no other properties are compared
    }

    /**
     * Hashes only the timestamp so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return Hashing.hashCode(timeStampNanos)
    }

    override fun toString(): String {
        return ("TripState"
                + "{timeStampNanos=" + timeStampNanos
                + ", status=" + status
                + ", error=" + error
                + ", old=" + isOld
                + "}")
    }

    companion object {
        private const val RUNNING_STATUS = "RUNNING"

        /**
         * Trip states older than this are dropped by the cleanup in PriceAlertPriceUpdateState on
         * the next transition.
         */
        private val MAX_PRICE_AGE_NANOS = TimeUnit.MINUTES.toNanos(20)
    }
}
