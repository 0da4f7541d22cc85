package com.pelratra.android.trips

import io.reactivex.rxjava3.core.Maybe

/**
 * The lookup result comes back wrapped in Maybe, not as a plain String.
 */
interface TripIdLookup {
    /**
     * Finds the trip id by search result id.
     * @param resultId Search result id.
     */
    fun findTripIdBySearchResultId(resultId: String): Maybe<String>
}
