/*
 * Payload passed to processors for a detected flight filter change, holding both filter states,
 * the sign-in flag, the request and the flights price alert flag.
 */
package com.pelratra.android.elvavo.filterchangedetection

import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightFilterData

data class FlightsFilterChange(
        val previousState: FlightFilterData?,
        val newState: FlightFilterData,
        val searchId: String,
        val isLoggedIn: Boolean,
        val request: StreamingFlightSearchRequest?,
        val isFlightPriceAlertDisplayed: Boolean)
