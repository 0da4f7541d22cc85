/*
 * A sealed hierarchy that holds one finished search of each kind (flights, stays or cars) with
 * what a trip needs to save it. Each subclass passes two dates from its own request to the private
 * shared constructor, so startDate and endDate always come from the request rather than being set
 * on their own. Only the nested subclasses can extend the private constructor. endDate may be
 * null.
 */
package com.pelratra.android.trips.pritenor

import nc.CarSearchState
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.SearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import java.time.LocalDate

/**
 * A search summary contains the basic information needed to save information for a trip.
 */
sealed class SearchSummary private constructor(
    val startDate: LocalDate,
    val endDate: LocalDate?
) {

    /**
     * Each subclass declares these as constructor properties, so they take part in its generated
     * equals, hashCode and copy.
     */
    abstract val currencyCode: String
    abstract val searchId: String

    /**
     * startDate is the request's departure date and endDate its return date. searchState stays
     * null when the factory builds this from a poll response and is set when it builds it from a
     * search state.
     */
    data class FlightSearchSummary(
        override val currencyCode: String,
        override val searchId: String,
        val priceOptionsFlights: PriceDisplayMode,
        val request: StreamingFlightSearchRequest,
        val results: List<MergedFlightSearchResult>,
        val resultIds: List<String>,
        val searchState: FlightSearchState?
    ) : SearchSummary(request.departureDate, request.returnDate)

    /**
     * Dates come from the request's check-in and check-out.
     */
    data class HotelSearchSummary(
        override val currencyCode: String,
        override val searchId: String,
        val request: StaysSearchRequest,
        val allResults: List<HotelSearchResult2>,
        val locationType: SearchLocationType?
    ) : SearchSummary(request.dates.checkIn, request.dates.checkOut)

    /**
     * Dates come from the request's pickup and dropoff dates.
     */
    data class CarSearchSummary(
        override val currencyCode: String,
        override val searchId: String,
        val request: StreamingCarSearchRequest,
        val searchState: CarSearchState
    ) : SearchSummary(request.pickupDate, request.dropoffDate)
}
