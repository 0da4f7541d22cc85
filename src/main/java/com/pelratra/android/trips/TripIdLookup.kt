package com.pelratra.android.trips

import io.reactivex.rxjava3.core.l_2

/**
 * The lookup result comes back wrapped in l_2, not as a plain String.
 */
interface TripIdLookup {
    /**
     * Finds the trip id by search result id.
     * @param resultId Search result id.
     */
    fun findTripIdBySearchResultId(resultId: String): l_2<String>
}
