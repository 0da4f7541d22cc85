/*
 * Maps a price-check server response into either a prefilled flight search form or a ready-to-run
 * flight search request. Both public mappers read the outbound leg of priceCheckSearchQuery and
 * convert its airports through the private toFlightSearchAirportParams helper, so origin and
 * destination are built the same way in both paths. The form mapper falls back step by step as
 * fields go missing. The request mapper returns null unless an origin, a destination and a
 * departure date are all known.
 */
package com.pelratra.android.pricecheck

import app.pricecheck.PriceCheckAirport
import app.pricecheck.PriceCheckResponse
import app.trips.entry.EntryPoint
import com.pelratra.android.core.user.model.business.HomeAirport
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.SearchFormParameters
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption.EXACT

/**
 * Picks the fullest form context the data allows. Two airports give FillForm, and an origin alone
 * gives FrontDoor with that origin. With no origin, it falls back to a FrontDoor built from the
 * user's home airport, or to None when there is no home airport. For example, a response with an
 * origin and no destination yields FrontDoor(false, origin) and ignores the home airport.
 */
internal fun PriceCheckResponse.toFlightFormContext(currentHomeAirport: HomeAirport?): FlightSearchFormContext {
    val origin = priceCheckSearchQuery?.outboundLeg?.origin?.let { it.toFlightSearchAirportParams() }
    val destination = priceCheckSearchQuery?.outboundLeg?.destination?.let { it.toFlightSearchAirportParams() }

    return when {
        origin == null -> {
            currentHomeAirport
                    ?.let {
                        // The home airport's name fills both the display name and the primary form
                        // text. Response airports instead use the city display name and the
                        // airport code.
                        FlightSearchAirportParams.Builder()
                                .setAirportCode(currentHomeAirport.code)
                                .setDisplayName(currentHomeAirport.name)
                                .setSearchFormPrimary(currentHomeAirport.name)
                                .build()
                                .let { FlightSearchFormContext.FrontDoor(autoFocusDestination = false, flightOrigin = it) }
                    }
                    ?: FlightSearchFormContext.None
        }

        destination == null -> FlightSearchFormContext.FrontDoor(false, origin)

        else -> FlightSearchFormContext.FillForm(origin, destination)
    }
}

private fun PriceCheckAirport.toFlightSearchAirportParams() = FlightSearchAirportParams.Builder()
        .setCityId(cityId)
        .setAirportCode(code)
        .setDisplayName(cityDisplayName)
        .setTimeZoneId(timeZone)
        .setSearchFormPrimary(code)
        .build()

/**
 * Every request is for one adult in economy, with exact dates and the FRONT_DOOR entry point. Both
 * dates give a round trip, and a departure date alone gives a one-way trip. A return date without
 * a departure date, a missing airport or a null query all give null.
 */
internal fun PriceCheckResponse.toStreamingFlightSearchRequest(): StreamingFlightSearchRequest? = priceCheckSearchQuery
        ?.let {
            val outboundLeg = it.outboundLeg
            val departureDate = it.departureDate
            val returnDate = it.returnDate

            val originAirportParams = outboundLeg?.origin?.toFlightSearchAirportParams()
            val destinationAirportParams = outboundLeg?.destination?.toFlightSearchAirportParams()

            when {
                originAirportParams != null && destinationAirportParams != null && departureDate != null && returnDate != null -> {
                    val (ODAirportParams, DAAirportParams) = originAirportParams to destinationAirportParams
                    val (ODDateOption, DADateOption) = EXACT to EXACT
                    val (ODDate, DADate) = departureDate to returnDate
                    StreamingFlightSearchRequest(
                            PTCParams.singleAdult(),
                            CabinClassType.ECONOMY,
                            SearchFormParameters.RoundTripLegs(ODAirportParams, DAAirportParams, ODDate, DADate, ODDateOption, DADateOption).buildLegs(),
                            EntryPoint.FRONT_DOOR)
                }

                originAirportParams != null && destinationAirportParams != null && departureDate != null -> {
                    val (originAirportParams, destinationAirportParams) = originAirportParams to destinationAirportParams
                    val (date, dateOption) = departureDate to EXACT
                    StreamingFlightSearchRequest(
                            PTCParams.singleAdult(),
                            CabinClassType.ECONOMY,
                            SearchFormParameters.OneWayLegs(originAirportParams, destinationAirportParams, date, dateOption).buildLegs(),
                            EntryPoint.FRONT_DOOR)
                }

                else -> null
            }
        }
