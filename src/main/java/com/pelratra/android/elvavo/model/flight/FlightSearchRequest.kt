package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.pricealerts.model.PriceAlertCabinClass
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertFrequency
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import java.time.LocalDate

fun StreamingFlightSearchRequest.isMultiCityTrip(): Boolean = this.tripType == StreamingFlightSearchRequest.TripType.MULTICITY

/**
 * Alerts are always weekly and never date-flexible. A null returnDate makes the alert one-way. Leg
 * count, currency symbol, place IDs and airport code lists stay null.
 */
fun StreamingFlightSearchRequest.toPriceAlertRequest(
    isUserLoggedIn: Boolean = true,
    currencyCode: String
): PriceAlertCreationRequest {
    return PriceAlertCreationRequest(
        isUserLoggedIn = isUserLoggedIn,
        frequency = PriceAlertFrequency.WEEKLY,
        currencyCode = currencyCode,
        tripOriginCode = origin.airportCode,
        tripDestinationCode = destination.airportCode,
        departureDate = departureDate,
        returnDate = returnDate,
        isOneWay = returnDate == null,
        isDateFlexible = false,
        adults = ptcParams.adultsCount,
        students = ptcParams.studentsCount,
        seniors = ptcParams.seniorsCount,
        youths = ptcParams.youthsCount,
        children = ptcParams.childrenCount,
        seatInfants = ptcParams.seatInfantsCount,
        lapInfants = ptcParams.lapInfantsCount,
        cabinClass = PriceAlertCabinClass.fromFlightCabinClass(cabinClass),
        frequentFlyerKey = null,
        departureFlexDateKey = departureFlexPriceAlertId,
        returnFlexDateKey = returnFlexPriceAlertId,
        tripLegCount = null,
        currencySymbol = null,
        tripOriginPlaceId = null,
        tripDestinationPlaceId = null,
        tripOriginAirportCodes = null,
        tripDestinationAirportCodes = null,
        checkedBags = checkedBagsCount,
        carryOnBags = carryOnBagsCount,
        pricePredict = null
    )
}

/**
 * True only when the first leg departs strictly after today on the device clock, so a same-day
 * departure is not savable. No legs or no date gives false.
 */
fun StreamingFlightSearchRequest.isSearchSavable(): Boolean = legs.firstOrNull()?.departureDate?.isAfter(LocalDate.now()) ?: false
