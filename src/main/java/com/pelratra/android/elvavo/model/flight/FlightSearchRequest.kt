/*
 * Helpers on StreamingFlightSearchRequest: a multi-city check, conversion into a price alert
 * creation request, and a check whether the search may be saved. The alert takes airports, dates,
 * traveler counts by type, bag counts, flex ids and the cabin class from the request, mapping the
 * cabin class through PriceAlertCabinClass.
 */
package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.pricealerts.model.PriceAlertCabinClass
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertFrequency
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import java.time.LocalDate

/**
 * Only MULTICITY gives true; every other trip type gives false.
 */
fun StreamingFlightSearchRequest.isMultiCityTrip(): Boolean = this.tripType == StreamingFlightSearchRequest.TripType.MULTICITY

/**
 * Alerts are always weekly and never non-stop only. A null returnDate makes the alert one-way. Maximum
 * price, time ranges, stops, airlines and flex option stay null.
 */
fun StreamingFlightSearchRequest.toPriceAlertRequest(
    isUserLoggedIn: Boolean = true,
    currencyCode: String
): PriceAlertCreationRequest {
    // Only the top-level origin, destination and dates are read; the legs list is not, so extra
    // multi-city legs are not part of the alert.
    return PriceAlertCreationRequest(
        isUserLoggedIn = isUserLoggedIn,
        deliveryFrequencyKey = PriceAlertFrequency.WEEKLY,
        currencyCode = currencyCode,
        originAirportCode = origin.airportCode,
        destinationAirportCode = destination.airportCode,
        departureDate = departureDate,
        returnDate = returnDate,
        isOneWay = returnDate == null,
        isNonStopOnly = false,
        adultCount = ptcParams.adultsCount,
        studentCount = ptcParams.studentsCount,
        seniorCount = ptcParams.seniorsCount,
        youthCount = ptcParams.youthsCount,
        childCount = ptcParams.childrenCount,
        seatInfantCount = ptcParams.seatInfantsCount,
        lapInfantCount = ptcParams.lapInfantsCount,
        cabinClass = PriceAlertCabinClass.fromFlightCabinClass(cabinClass),
        maximumPrice = null,
        departureFlexId = departureFlexPriceAlertId,
        returnFlexId = returnFlexPriceAlertId,
        departureTakeoffTimeMax = null,
        departureTakeoffTimeMin = null,
        arrivalLandingTimeMax = null,
        arrivalLandingTimeMin = null,
        flightsStopsKeys = null,
        airlines = null,
        checkedBags = checkedBagsCount,
        carryOnBags = carryOnBagsCount,
        flexOption = null
    )
}

/**
 * Savable only when the first leg departs strictly after today's date in the system default zone;
 * a departure today or earlier, or an empty legs list, gives false. Example: searched today, a
 * flight tomorrow is savable, one today is not.
 */
fun StreamingFlightSearchRequest.isSearchSavable(): Boolean = legs.firstOrNull()?.departureDate?.isAfter(LocalDate.now()) ?: false
