/*
 * Models the outcomes of handling a flight URL as one closed set: a search request, a form
 * prefill, nothing, or an explore map request.
 */
package com.pelratra.android.linking.flight

import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

sealed interface UrlResult {
    data class Request(
        val request: StreamingFlightSearchRequest,
        val resultId: String?,
        val startSearch: Boolean,
    ) : UrlResult

    /**
     * Either airport may be null, so a form can be prefilled with only the origin, only the
     * destination, or neither.
     */
    data class PrepareForm(
        val origin: FlightSearchAirportParams?,
        val destination: FlightSearchAirportParams?,
    ) : UrlResult

    object Empty : UrlResult
    data class ExploreMap(val params: ExploreRequest) : UrlResult
}
