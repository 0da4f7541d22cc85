package app.flightsearch.url

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import java.time.LocalDate

/**
 * The flight search a link describes, filled in segment by segment by [FlightSearchUrlParser].
 * Origins, destinations, departure dates and flex options are index-aligned: entry i of each
 * makes leg i.
 */
class FlightSearchRequest {
    val origins: MutableList<FlightSearchAirportParams> = mutableListOf()
    val destinations: MutableList<FlightSearchAirportParams> = mutableListOf()
    val departureDates: MutableList<LocalDate> = mutableListOf()
    val departureFlexOptions: MutableList<DatePickerFlexibleDateOption> = mutableListOf()

    var isOriginValid: Boolean = true
    var isDestinationValid: Boolean = true
    var multipleAirportsValid: Boolean = true

    var adultsCount: Int = 1
    var studentsCount: Int = 0
    var seniorsCount: Int = 0
    var youthsCount: Int = 0
    var childrenCount: Int = 0
    var seatInfantsCount: Int = 0
    var lapInfantsCount: Int = 0

    var cabinClass: CabinClassType = CabinClassType.ECONOMY
    var refundable: Boolean = false
    var resultId: String? = null
    var encodedInitialFilterState: String? = null

    /**
     * Counts the link gave that the passenger rules reject fall back to a single adult.
     */
    fun buildPtcParams(): AbstractPTCParams = PTCParams.builder()
        .setAdultsCount(adultsCount)
        .setStudentsCount(studentsCount)
        .setSeniorsCount(seniorsCount)
        .setYouthsCount(youthsCount)
        .setChildrenCount(childrenCount)
        .setSeatInfantsCount(seatInfantsCount)
        .setLapInfantsCount(lapInfantsCount)
        .buildSafe(PTCParams.singleAdult())

    /**
     * One leg per origin; call only on a request that [isValidForRequest] accepts.
     */
    fun buildLegs(): List<StreamingFlightSearchRequestLeg> = origins.indices.map { i ->
        StreamingFlightSearchRequestLeg(origins[i], destinations[i], departureDates[i], departureFlexOptions[i])
    }
}

/**
 * Every airport the link named is valid, there is at least one leg, and each leg has a
 * destination and a departure date.
 */
fun FlightSearchRequest.isValidForRequest(): Boolean =
    isOriginValid && isDestinationValid && multipleAirportsValid &&
        origins.isNotEmpty() && origins.size == destinations.size &&
        departureDates.size >= origins.size && departureFlexOptions.size >= origins.size

/**
 * A single leg with two departure dates becomes a round trip: origins [A] and destinations [B]
 * become origins [A, B] and destinations [B, A].
 */
fun FlightSearchRequest.prepareForRequest() {
    if (origins.size == 1 && destinations.size == 1 && departureDates.size == 2) {
        destinations.add(origins[0])
        origins.add(destinations[0])
    }
}
