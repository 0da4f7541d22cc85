/*
 * Request to update one trip, identified by its trip id and carrying a skip-cache flag.
 */
package com.pelratra.android.trips.network.job

import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.util.Hashing

internal open class TripUpdateRequest(val tripId: String, val isSkipCache: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a PendingTripUpdate never equals a plain
        // TripUpdateRequest.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as TripUpdateRequest
        // Equality ignores isSkipCache, so two requests for the same trip with different flags are
        // equal; hashCode agrees by hashing only tripId.
        return Equality.eq(tripId, that.tripId)
    }

    override fun hashCode(): Int {
        return Hashing.hashCode(tripId)
    }

    override fun toString(): String {
        return "$tripId (Skip cache: $isSkipCache)"
    }

}
