/*
 * Contract for turning FlightSearchParameters into a FlightPollRequest. IrisSearchRequestMapper
 * implements it and IrisPollRepository calls it.
 */
package com.pelratra.android.search.flight.data.network.iris

import app.flight.poll.FlightPollRequest
import com.pelratra.android.search.flight.data.model.FlightSearchParameters

internal interface SearchRequestMapper {
    fun mapToSearchRequest(searchParameters: FlightSearchParameters): FlightPollRequest
}
