/*
 * Immutable snapshot of the price update state across trips, holding per-trip states and the set
 * of trips waiting to be updated. Every transition returns a new instance through the private
 * constructor, which derives the first pending update and the isUpdating flag from the new data.
 * Most transitions also drop trip states older than the age limit in
 * PriceAlertPriceUpdateTripState; withCachedDataStatus is the exception. Recording a response or
 * an error marks the whole snapshot as not cached.
 */
package com.pelratra.android.trips.network.job

import com.pelratra.android.trips.model.responses.PriceUpdateResponse

class PriceAlertPriceUpdateState {

    private val tripStates: Map<String, PriceAlertPriceUpdateTripState>
    val isCachedData: Boolean

    private val pendingTripUpdates: Set<TripUpdateRequest>
    /**
     * Built from whichever request the pending set yields first, paired with that trip's current
     * state, which may be null. The sets built in this class are HashSets, so this follows hash
     * iteration order, not insertion order.
     */
    internal val firstPendingTripUpdate: PendingTripUpdate?
    val isUpdating: Boolean

    /**
     * Returns a mutable copy so callers can put a new entry into it without touching the old
     * snapshot's map.
     */
    private fun cleanup(tripStates: Map<String, PriceAlertPriceUpdateTripState>): MutableMap<String, PriceAlertPriceUpdateTripState> {
        return HashMap(
            tripStates.entries
                .filter { !it.value.isOld }
                .associate { it.toPair() }
        )
    }

    private fun generatePendingUpdatesWithoutTrip(tripId: String) =
        pendingTripUpdates.filterNot { tripId == it.tripId }
            .toHashSet()

    private fun generatePendingUpdatesWithoutTrips(tripIds: Collection<String>) = pendingTripUpdates
        .filterNot { it.tripId in tripIds }.toHashSet()

    /**
     * The empty starting state counts as cached data and has nothing pending, so isUpdating is
     * false.
     */
    constructor() {
        tripStates = mapOf()
        pendingTripUpdates = HashSet()
        firstPendingTripUpdate = null
        this.isUpdating = false
        isCachedData = true
    }

    private constructor(
        tripStates: Map<String, PriceAlertPriceUpdateTripState>,
        pendingTripUpdates: Set<TripUpdateRequest>,
        isCachedData: Boolean
    ) {
        this.tripStates = tripStates
        this.pendingTripUpdates = pendingTripUpdates
        this.firstPendingTripUpdate = pendingTripUpdates.firstOrNull()?.let {
            PendingTripUpdate(it, tripStates[it.tripId])
        }
        // True while any request is queued or any trip state is still ACTIVE; ERROR counts as
        // finished.
        this.isUpdating = firstPendingTripUpdate != null
                || tripStates.values.any { !it.isComplete }
        this.isCachedData = isCachedData
    }

    /**
     * Existing requests for these ids are removed before new ones are added, so each id ends up
     * with one request that carries the latest skipCache value.
     */
    fun withPendingProcessingTripIds(tripIds: Collection<String>, skipCache: Boolean): PriceAlertPriceUpdateState {
        val newStates = cleanup(tripStates)
        val newPendingTripUpdates =
            generatePendingUpdatesWithoutTrips(tripIds).apply { addAll(tripIds.map { TripUpdateRequest(it, skipCache) }) }

        return PriceAlertPriceUpdateState(
            newStates,
            newPendingTripUpdates,
            isCachedData
        )
    }

    fun clearingPendingProcessingTripIds() =
        PriceAlertPriceUpdateState(
            cleanup(tripStates),
            HashSet(),
            isCachedData
        )

    fun getTripState(tripId: String): PriceAlertPriceUpdateTripState? {
        return tripStates[tripId]
    }

    fun removingPendingProcessingTripId(tripId: String): PriceAlertPriceUpdateState {
        return PriceAlertPriceUpdateState(
            cleanup(tripStates),
            generatePendingUpdatesWithoutTrip(tripId),
            isCachedData
        )
    }

    /**
     * The resulting flag always equals the argument. Trip states are rebuilt with the flag only
     * when it changes from false to true. Example: the current flag is false and the argument is
     * true, so each trip state is copied with true and the snapshot becomes true.
     */
    fun withCachedDataStatus(isCachedData: Boolean): PriceAlertPriceUpdateState {
        var newTripStates = tripStates
        var newIsCachedData = isCachedData && this.isCachedData
        if (!this.isCachedData && isCachedData) {
            newTripStates = newTripStates.mapValues { PriceAlertPriceUpdateTripState(it.value, isCachedData) }
            newIsCachedData = true
        }

        return PriceAlertPriceUpdateState(
            newTripStates,
            pendingTripUpdates,
            newIsCachedData
        )
    }

    /**
     * A response clears the snapshot's cached flag and builds the trip state with isCachedData
     * false, merging it onto the trip's previous state if that state has not aged out.
     */
    fun aggregate(tripId: String, response: PriceUpdateResponse, updateStart: Boolean): PriceAlertPriceUpdateState {
        val newStates = cleanup(tripStates)
        val newPendingTripUpdates =
            generatePendingUpdatesWithoutTrip(tripId)

        newStates[tripId] =
            PriceAlertPriceUpdateTripState(
                tripStates[tripId],
                response,
                updateStart,
                false
            )

        return PriceAlertPriceUpdateState(
            newStates,
            newPendingTripUpdates,
            false
        )
    }

    fun triggered(tripId: String): PriceAlertPriceUpdateState {
        val newStates = cleanup(tripStates)
        val newPendingTripUpdates =
            generatePendingUpdatesWithoutTrip(tripId)
        return PriceAlertPriceUpdateState(
            newStates,
            newPendingTripUpdates,
            isCachedData
        )
    }

    /**
     * Like aggregate, but the trip state records the thrown error and keeps the previous trip's
     * collected data.
     */
    fun withError(tripId: String, throwable: Throwable): PriceAlertPriceUpdateState {
        val newStates = cleanup(tripStates)
        val newPendingTripUpdates =
            generatePendingUpdatesWithoutTrip(tripId)
        val newTripState =
            PriceAlertPriceUpdateTripState(
                tripStates[tripId],
                throwable,
                false
            )
        newStates[tripId] = newTripState

        return PriceAlertPriceUpdateState(
            newStates,
            newPendingTripUpdates,
            false
        )
    }
}
