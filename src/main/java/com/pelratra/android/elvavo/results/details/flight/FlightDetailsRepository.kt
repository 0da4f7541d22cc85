/*
 * Declares the suspending contract for loading one flight result's details, identified by its
 * search and result ids.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse

interface FlightDetailsRepository {

    suspend fun fetchFlightDetails(
        request: StreamingFlightSearchRequest,
        searchId: String,
        resultId: String,
    ): FlightDetailsResponse
}
