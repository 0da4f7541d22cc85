/*
 * Holds the inputs for opening one flight result's details: the search, the merged result, both
 * ids and an origin source string.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult

data class FlightDetailsRequest(val searchRequest: StreamingFlightSearchRequest, val result: MergedFlightSearchResult, val searchId: String, val resultId: String, val originSource: String)
