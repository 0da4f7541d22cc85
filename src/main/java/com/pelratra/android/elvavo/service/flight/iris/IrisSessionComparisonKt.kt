/*
 * Treats a session and a flight search state as the same only when both hold a response result and
 * the session's searchId equals the response's searchId.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.model.FlightSearchState2.SearchResponseResult

internal fun NordeNorSearchSession.isSameSessionTo(other: FlightSearchState2) =
    this.state is SearchResponseResult &&
        other is SearchResponseResult &&
        this.searchId == other.response.searchId
