/*
 * Bundles a flight details request, its response and the optional details context, previous
 * details state and search state, so that a failed response can be logged along with them.
 */
package com.pelratra.android.elvavo.results.details.flight

import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.results.details.flight.viewmodels.FlightDetailsState
import com.pelratra.android.elvavo.service.flight.FlightSearchState

data class FlightDetailTrackingContext(
    val request: FlightDetailsRequest,
    val response: FlightDetailsResponse,
    val detailsContext: FlightDetailsContext?,
    val detailsState: FlightDetailsState?,
    val searchState: FlightSearchState?
)
