/*
 * Contract for converting a poll response, together with the parameters that produced it, into
 * FlightSearchResults. clearCache is also part of the contract, and its effect is left to each
 * implementation.
 */
package com.pelratra.android.search.flight.data.network.iris

import app.flight.poll.NordeNorPollResponse
import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchResults

interface SearchResultMapper {
    fun mapToResult(response: NordeNorPollResponse, searchParameters: FlightSearchParameters): FlightSearchResults
    fun clearCache()
}
