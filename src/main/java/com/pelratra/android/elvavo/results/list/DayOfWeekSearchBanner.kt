/*
 * A result-list marker item that carries the flight search request for the day-of-week banner.
 */
package com.pelratra.android.elvavo.results.list

import com.pelratra.android.search.flight.data.model.FlightFilterMarker
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest

data class DayOfWeekSearchBanner(val request: StreamingFlightSearchRequest) : FlightFilterMarker
