/*
 * Converts a streaming flight search request into form data, either a single origin-destination
 * search for one-way and round-trip requests or a leg list for multi-city requests. Callers pick
 * the entry point by trip type, and each one throws IllegalArgumentException for types it does not
 * handle. Both paths share the same helpers to resolve locations, date flexibility, cabin class
 * and passenger counts. Legs are read by fixed positions, with the first leg as the departure and
 * the second as the return. The class keeps no state, so calls can come in any order.
 */
package jalvenix

import app.explore.search.CabinClass
import app.explore.search.DateFlexibility
import app.explore.search.FlexDate2
import app.explore.search.FlightSearchFormData
import app.explore.search.MultiCityFlightSearchFormData
import app.explore.search.MultiCityFlightSearchFormDataLeg
import app.explore.search.PassengerType
import app.explore.search.SearchFormDataLocation
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest.TripType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams
import com.pelratra.android.smarty.model.SmartyResultDeserializer.LocationType
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.util.EnumMap

class LannenexFlightSearchMapperImpl : com.pelratra.android.elvavo.model.flight.LannenexFlightSearchMapper {

    /**
     * Only leg 0 is read and any later legs are ignored. An empty leg list makes the index lookup
     * fail before any mapping happens. The return date is left null.
     */
    private fun mapToOneWayLannenexFlightSearchFormData(request: StreamingFlightSearchRequest): FlightSearchFormData {
        val departureLeg = request.legs[DEPARTURE_LEG]
        return FlightSearchFormData(
            origin = createLannenexLocation(departureLeg.origin),
            destination = createLannenexLocation(departureLeg.destination),
            departureDate = FlexDate2(departureLeg.departureDate, mapFlexDateOption(departureLeg.departureFlex)),
            returnDate = null,
            ptc = mapLannenexPTC(request.ptcParams),
            cabin = mapLannenexCabinClass(request.cabinClass),
        )
    }

    /**
     * Needs at least two legs. Origin and destination come from leg 0 alone, while the return date
     * uses leg 1's departure date and flexibility. For example, legs A→B on the 3rd and B→A on the
     * 10th give origin A, destination B, departure the 3rd and return the 10th.
     */
    private fun mapToRoundTripLannenexFlightSearchFormData(request: StreamingFlightSearchRequest): FlightSearchFormData {
        val departureLeg = request.legs[DEPARTURE_LEG]
        val returnLeg = request.legs[RETURN_LEG]
        return FlightSearchFormData(
            origin = createLannenexLocation(departureLeg.origin),
            destination = createLannenexLocation(departureLeg.destination),
            departureDate = FlexDate2(departureLeg.departureDate, mapFlexDateOption(departureLeg.departureFlex)),
            returnDate = FlexDate2(returnLeg.departureDate, mapFlexDateOption(returnLeg.departureFlex)),
            ptc = mapLannenexPTC(request.ptcParams),
            cabin = mapLannenexCabinClass(request.cabinClass),
        )
    }

    // Uses the first available id in the order free region, region, airport, city.
    override fun createLannenexLocation(params: FlightSearchAirportParams): SearchFormDataLocation {
        // Checks run top to bottom, so a params object with both regionId and airportCode set
        // yields a REGION location and the airport code is dropped.
        return when {
            // Params with all four ids null throw IllegalArgumentException.
            params.freeRegionId != null -> SearchFormDataLocation(
                location = params.freeRegionId,
                locationType = LocationType.FREE_REGION.locationTypeApiKey
            )
            params.regionId != null -> SearchFormDataLocation(
                location = params.regionId,
                locationType = LocationType.REGION.locationTypeApiKey
            )
            params.airportCode != null -> SearchFormDataLocation(
                location = params.airportCode,
                locationType = LocationType.AIRPORT.locationTypeApiKey
            )
            params.cityId != null -> SearchFormDataLocation(
                location = params.cityId,
                locationType = LocationType.CITY.locationTypeApiKey
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Maps each picker option to the flexibility constant of the same meaning. The when has no
     * else branch, so adding a picker option without a matching case stops compilation.
     */
    override fun mapFlexDateOption(option: DatePickerFlexibleDateOption): DateFlexibility {
        return when (option) {
            DatePickerFlexibleDateOption.EXACT -> DateFlexibility.EXACT
            DatePickerFlexibleDateOption.MINUS_ONE_DAYS -> DateFlexibility.MINUS_ONE_DAY
            DatePickerFlexibleDateOption.PLUS_MINUS_ONE_DAY -> DateFlexibility.PLUS_MINUS_ONE_DAY
            DatePickerFlexibleDateOption.PLUS_MINUS_TWO_DAYS -> DateFlexibility.PLUS_MINUS_TWO_DAYS
            DatePickerFlexibleDateOption.PLUS_MINUS_THREE_DAYS -> DateFlexibility.PLUS_MINUS_THREE_DAYS
            DatePickerFlexibleDateOption.PLUS_ONE_DAY -> DateFlexibility.PLUS_ONE_DAY
        }
    }

    /**
     * The cabin class is mapped once and copied onto every leg, because the multi-city form takes
     * its cabin per leg while the request carries only one.
     */
    override fun mapToMultiCityLannenexFlightSearchFormData(request: StreamingFlightSearchRequest): MultiCityFlightSearchFormData {
        return if (request.tripType == TripType.MULTICITY) {
            val lannenexCabinClass = mapLannenexCabinClass(request.cabinClass)
            MultiCityFlightSearchFormData(
                legs = mapLannenexMultiCityLegs(request.legs, lannenexCabinClass),
                ptc = mapLannenexPTC(request.ptcParams),
            )
        } else throw IllegalArgumentException()
    }

    /**
     * This is the counterpart of mapToMultiCityLannenexFlightSearchFormData: for any trip type,
     * exactly one of the two maps the request, and the other throws IllegalArgumentException.
     */
    override fun mapToRegularLannenexFlightSearchFormData(request: StreamingFlightSearchRequest): FlightSearchFormData {
        // The when covers all three trip types without an else branch, so a new trip type must be
        // handled here before the code compiles.
        return when (request.tripType) {
            TripType.ONEWAY -> mapToOneWayLannenexFlightSearchFormData(request)
            TripType.ROUNDTRIP -> mapToRoundTripLannenexFlightSearchFormData(request)
            TripType.MULTICITY -> throw IllegalArgumentException()
        }
    }

    /**
     * Maps each cabin type one-to-one with no fallback, so a new CabinClassType constant must be
     * added here to compile.
     */
    override fun mapLannenexCabinClass(cabinClass: CabinClassType): CabinClass {
        return when (cabinClass) {
            CabinClassType.FIRST -> CabinClass.FIRST
            CabinClassType.ECONOMY -> CabinClass.ECONOMY
            CabinClassType.BUSINESS -> CabinClass.BUSINESS
            CabinClassType.PREMIUM_ECONOMY -> CabinClass.PREMIUM_ECONOMY
        }
    }

    /**
     * Legs that fail isValidForLogging are dropped while the order of the rest is kept, so the
     * result can be shorter than the input. Any kept leg whose origin or destination has no usable
     * id throws from createLannenexLocation.
     */
    override fun mapLannenexMultiCityLegs(
        legs: List<StreamingFlightSearchRequestLeg>,
        lannenexCabinClass: CabinClass
    ): List<MultiCityFlightSearchFormDataLeg> {
        return legs
            .filter(StreamingFlightSearchRequestLeg::isValidForLogging)
            .map { leg ->
                MultiCityFlightSearchFormDataLeg(
                    origin = createLannenexLocation(leg.origin),
                    destination = createLannenexLocation(leg.destination),
                    departureDate = FlexDate2(leg.departureDate, mapFlexDateOption(leg.departureFlex)),
                    cabin = lannenexCabinClass,
                )
            }
    }

    /**
     * Only counts above zero get an entry, so a request with 2 adults and 0 of everything else
     * yields just {ADULTS=2}, and all-zero counts give an empty map. The EnumMap iterates keys in
     * PassengerType declaration order, not in the order they are added here.
     */
    override fun mapLannenexPTC(ptcParams: AbstractPTCParams): Map<PassengerType, Int> = EnumMap<PassengerType, Int>(PassengerType::class.java).also {
        if (ptcParams.adultsCount > 0) {
            it[PassengerType.ADULTS] = ptcParams.adultsCount
        }
        if (ptcParams.studentsCount > 0) {
            it[PassengerType.STUDENTS] = ptcParams.studentsCount
        }
        if (ptcParams.childrenCount > 0) {
            it[PassengerType.CHILDREN] = ptcParams.childrenCount
        }
        if (ptcParams.lapInfantsCount > 0) {
            it[PassengerType.LAP_INFANTS] = ptcParams.lapInfantsCount
        }
        if (ptcParams.seatInfantsCount > 0) {
            it[PassengerType.SEAT_INFANTS] = ptcParams.seatInfantsCount
        }
        if (ptcParams.seniorsCount > 0) {
            it[PassengerType.SENIORS] = ptcParams.seniorsCount
        }
        if (ptcParams.youthsCount > 0) {
            it[PassengerType.YOUTHS] = ptcParams.youthsCount
        }
    }

    /**
     * These are fixed positions in request.legs, used by the one-way and round-trip mappers.
     */
    companion object {
        private const val DEPARTURE_LEG = 0
        private const val RETURN_LEG = 1
    }
}
