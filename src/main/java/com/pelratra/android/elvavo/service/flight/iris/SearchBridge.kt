/*
 * Callbacks through which IrisSearchService reads the current search state and pushes results,
 * price-prediction requests, error tracking and throwables back out.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest

internal interface SearchBridge {
    fun getCurrentState(): FlightSearchState2?
    fun updateFlightResult(state: FlightSearchState2?, context: PriceCheckPollState?)
    fun requestPricePrediction(state: FlightSearchState2?)
    fun trackOnError(tag: String?, request: StreamingFlightSearchRequest?)
    fun handleThrowable(throwable: Throwable?)
}
