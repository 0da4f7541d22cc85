/*
 * Converts a front-door flight search form into a streaming flight search request. toSearchRequest
 * builds the request from passengers, cabin class and legs, each mapped by a private helper, and
 * then sets the bag options on the built request. Each leg reads station types from its info
 * objects and passes origin and destination through toAirportParams, which branches on the
 * location's concrete subtype. A null passenger list falls back to a single adult, and a null or
 * unlisted cabin class falls back to economy.
 */
package app.search.mapping

import app.syrivia.SearchFormFlights
import app.syrivia.StationType
import app.search.location.AirportsSearchLocation
import app.search.location.CabinClass
import app.search.location.NearbyAirportsSearchLocation
import app.search.location.PassengerType
import app.search.location.RegionSearchLocation
import app.search.location.SearchLocation
import app.trips.entry.EntryPoint
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.common.models.FlexDateKey
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

/**
 * Mapping utilities to convert simplified frontdoor flight search form
 */

fun SearchFormFlights.toSearchRequest(): StreamingFlightSearchRequest {
    // A null legs list gives a request with no legs instead of failing.
    return StreamingFlightSearchRequest(
        /*passengers =*/ passengers.toPtcParams(),
        /*cabinClass =*/ cabinClass.toFlightCabinClass(),
        /*legs =*/ legs.orEmpty().map { leg -> leg.toRequestLeg() },
        /*entryPoint =*/ EntryPoint.FRONT_DOOR,
    ).also {
        // A null checked-bag count is sent as zero, and the carry-on fee is included only when
        // carryOnBags is at least one, so both null and 0 turn it off.
        it.checkedBagsCount = checkedBags ?: 0
        it.setIncludeCarryOnFee((carryOnBags ?: 0) > 0)
    }
}

/**
 * A null origin or destination is passed on to the builder as null, while a null flexMode throws
 * before the leg is built.
 */
private fun SearchFormFlights.Leg.toRequestLeg(): StreamingFlightSearchRequestLeg {
    // The station type comes only from the info's API key, so a missing info object or key leaves
    // it null.
    val originStationType = originInfo?.stationType?.let { StationType.getStationTypeFromApiKey(it) }
    val destinationStationType = destinationInfo?.stationType?.let { StationType.getStationTypeFromApiKey(it) }
    return StreamingFlightSearchRequestLeg.Builder()
        .setOrigin(origin?.toAirportParams(originInfo?.localizedName, originStationType, originInfo?.localizedCityName))
        .setDestination(destination?.toAirportParams(destinationInfo?.localizedName, destinationStationType, destinationInfo?.localizedCityName))
        .setDepartureDate(departureDate)
        .setDepartureFlex(DatePickerFlexibleDateOption.fromFlexDateKey(FlexDateKey.fromApiKey(flexMode!!)))
        .build()
}

/**
 * Only the three subtypes below set any field, so any other SearchLocation reaches build with
 * nothing set.
 */
private fun SearchLocation.toAirportParams(displayName: String?, locationType: String?, cityName: String?): FlightSearchAirportParams {
    return FlightSearchAirportParams.Builder()
        .apply {
            // Inside apply, plain this is the builder, so the location itself must be named
            // through this@toAirportParams.
            when (this@toAirportParams) {
                is AirportsSearchLocation -> {
                    // The one value of airportCodes is used as the display fallback, the form text
                    // and the airport code alike.
                    val airportCode = airportCodes.single()
                    this.setDisplayName(displayName ?: airportCode)
                    this.setSearchFormPrimary(airportCode)
                    this.setAirportCode(airportCode)
                    // Only the airports case passes location type and city name, so the nearby and
                    // region cases drop them.
                    this.setLocationType(locationType)
                    this.setCityName(cityName)
                }
                is NearbyAirportsSearchLocation -> {
                    this.setDisplayName(displayName ?: airportCode)
                    this.setSearchFormPrimary(airportCode)
                    this.setAirportCode(airportCode)
                }
                is RegionSearchLocation -> {
                    this.setDisplayName(displayName ?: regionCode)
                    this.setSearchFormPrimary(regionCode)
                    // The string match is exact: "freeRegion" sets the free region id, and any
                    // other value, including null, sets the regular region id.
                    if (regionType == "freeRegion") {
                        this.setFreeRegionId(regionCode)
                    } else {
                        this.setRegionId(regionCode)
                    }
                }
            }
        }
        .build()
}

/**
 * Each passenger type is counted separately. For example, [ADULT, ADULT, CHILD] gives 2 adults, 1
 * child and 0 of every other type. A single adult is handed to buildSafe as its fallback.
 */
private fun List<PassengerType>?.toPtcParams(): AbstractPTCParams {
    if (this == null) return PTCParams.singleAdult()
    return PTCParams.builder()
        .setAdultsCount(this.count { it == PassengerType.ADULT })
        .setStudentsCount(this.count { it == PassengerType.STUDENT })
        .setSeniorsCount(this.count { it == PassengerType.SENIOR })
        .setYouthsCount(this.count { it == PassengerType.YOUTH })
        .setChildrenCount(this.count { it == PassengerType.CHILD })
        .setSeatInfantsCount(this.count { it == PassengerType.SEAT_INFANT })
        .setLapInfantsCount(this.count { it == PassengerType.LAP_INFANT })
        .buildSafe(PTCParams.singleAdult())
}

/**
 * Only FIRST, BUSINESS and PREMIUM_ECONOMY map to their own type.
 */
private fun CabinClass?.toFlightCabinClass(): CabinClassType {
    return when (this) {
        CabinClass.FIRST -> CabinClassType.FIRST
        CabinClass.BUSINESS -> CabinClassType.BUSINESS
        CabinClass.PREMIUM_ECONOMY -> CabinClassType.PREMIUM_ECONOMY
        else -> CabinClassType.ECONOMY
    }
}
