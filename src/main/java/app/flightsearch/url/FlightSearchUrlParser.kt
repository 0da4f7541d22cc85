/*
 * Fills a caller-owned FlightSearchRequest from the pieces of a flight search URL. Each public
 * method takes one path segment or the Uri and checks whether it has its own expected shape. On a
 * match it writes passenger counts, airports, dates, cabin class or flags into the request;
 * otherwise it returns without changing anything. Airport and date lists are appended to on every
 * match, and children counts are incremented, so repeated calls add up. setExactDepartureDates is
 * the only method that clears the date lists first. Airport text counts as valid when it starts
 * with three uppercase letters, optionally followed by one lowercase letter that is kept as part
 * of the API code.
 */
package app.flightsearch.url

import android.net.Uri
import app.ptc.PtcRangeResolver
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.ptc.PassengerTypeCode
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import java.time.LocalDate
import java.util.regex.Matcher

/**
 * appConfig is only consulted for the dynamic PTC switch in readChildren, and ptcRangeProvider
 * classifies child tokens only when that switch is on.
 */
class FlightSearchUrlParser(
    private val appConfig: AppConfig,
    private val ptcRangeProvider: PtcRangeResolver,
) {

    /**
     * The same code fills display name, search form and airport code, with nearby airports off and
     * no API code, for single-code path segments and query attributes.
     */
    private fun buildAirportParams(airportCode: String): FlightSearchAirportParams {
        return FlightSearchAirportParams.Builder()
            .setDisplayName(airportCode)
            .setSearchFormPrimary(airportCode)
            .setAirportCode(airportCode)
            .setIncludeNearbyAirports(false)
            .build()
    }

    private fun isValidAirportCode(airportCode: String): Boolean = AirportPatterns.AIRPORT_CODE.matches(airportCode)

    /**
     * Returns the whole input as the API code together with whether any text after the first three
     * characters is empty or one lowercase letter, for example "LHRa" gives ("LHRa", true), "JFK"
     * gives ("JFK", true) and "LHRab" gives (null, false).
     */
    private fun parseAirportApiCode(airportCode: String): Pair<String?, Boolean> {
        var airportApiCodeMatcher: Matcher? = null
        if (airportCode.length > AIRPORT_CODE_LENGTH) {
            airportApiCodeMatcher = AirportPatterns.AIRPORT_API_CODE_VALIDATION.matcher(airportCode.substring(AIRPORT_CODE_LENGTH))
        }

        val airportApiCodeValid = airportApiCodeMatcher == null || airportApiCodeMatcher.matches()
        val airportApiCode = if (!airportApiCodeValid) null else airportCode
        return airportApiCode to airportApiCodeValid
    }

    /**
     * The validity flag is written even on failure, so a later bad segment overwrites an earlier
     * success; only a valid code is added to destinations.
     */
    private fun parseDestinationAirportCode(
        parameters: FlightSearchRequest,
        destinationCode: String,
        destinationNearby: Boolean,
    ) {
        // The base code is the first three characters, so "JFKa" is checked as "JFK" while "JFKa"
        // stays the API code.
        val destinationAirportCode = if (destinationCode.length > AIRPORT_CODE_LENGTH) destinationCode.substring(0, AIRPORT_CODE_LENGTH) else destinationCode
        val (destinationAirportApiCode, destinationAirportApiCodeValid) = parseAirportApiCode(destinationCode)
        parameters.isDestinationValid = isValidAirportCode(destinationAirportCode) && destinationAirportApiCodeValid

        if (!parameters.isDestinationValid) {
            return
        }

        parameters.destinations += FlightSearchAirportParams.Builder()
            .setDisplayName(destinationAirportCode)
            .setSearchFormPrimary(destinationAirportCode)
            .setAirportCode(destinationAirportCode)
            .setAirportApiCode(destinationAirportApiCode)
            .setIncludeNearbyAirports(destinationNearby)
            .build()
    }

    private fun parseOriginAirportCode(
        parameters: FlightSearchRequest,
        originCode: String,
        originNearby: Boolean,
    ) {
        val originAirportCode = if (originCode.length > AIRPORT_CODE_LENGTH) originCode.substring(0, AIRPORT_CODE_LENGTH) else originCode
        val (originAirportApiCode, originAirportApiCodeValid) = parseAirportApiCode(originCode)

        parameters.isOriginValid = isValidAirportCode(originAirportCode) && originAirportApiCodeValid

        if (!parameters.isOriginValid) {
            return
        }

        parameters.origins += FlightSearchAirportParams.Builder()
            .setDisplayName(originAirportCode)
            .setSearchFormPrimary(originAirportCode)
            .setAirportCode(originAirportCode)
            .setAirportApiCode(originAirportApiCode)
            .setIncludeNearbyAirports(originNearby)
            .build()
    }

    /**
     * Only the first character is read as the count, so "2adults" gives 2; a first character that
     * is not a digit gives Character.getNumericValue's non-digit result.
     */
    fun readAdults(parameters: FlightSearchRequest, pathSegment: String) {
        if (pathSegment.contains("adults")) {
            parameters.adultsCount = Character.getNumericValue(pathSegment[0])
        }
    }

    /**
     * The pattern must match the whole segment, which guarantees exactly one "-" and therefore two
     * parts after the split; for example "LHR,nearby-JFK" yields origin LHR with nearby airports
     * on and destination JFK with them off.
     */
    fun readAirports(parameters: FlightSearchRequest, pathSegment: String) {
        val airportsMatcher = AirportPatterns.AIRPORTS.matcher(pathSegment)

        if (!airportsMatcher.matches()) {
            return
        }

        val airportCodes = pathSegment.split(AIRPORT_COMBINATION_DELIMITER)
        // Groups 1 and 3 hold the codes without the ",nearby" suffix, while the nearby flag is
        // read from the raw split part.
        parseOriginAirportCode(parameters, airportsMatcher.group(ORIGIN_AIRPORT_API_CODE_GROUP_INDEX) ?: "", airportCodes[0].contains(",nearby"))
        parseDestinationAirportCode(parameters, airportsMatcher.group(DESTINATION_AIRPORT_API_CODE_GROUP_INDEX) ?: "", airportCodes[1].contains(",nearby"))
    }

    fun readCabinClass(parameters: FlightSearchRequest, pathSegment: String) {
        CabinClassType.values().firstOrNull { it.queryValue == pathSegment }?.let { parameters.cabinClass = it }
    }

    @Suppress("ComplexCondition")
    fun readChildren(parameters: FlightSearchRequest, pathSegment: String) {
        if (!pathSegment.startsWith("children-")) {
            return
        }

        pathSegment.split("-").forEach { passenger ->
            if (appConfig.Feature_Dynamic_PTC()) {
                ptcRangeProvider.matchChildInRange(passenger).apply {
                    when (this) {
                        PassengerTypeCode.YOUTHS -> ++parameters.youthsCount
                        PassengerTypeCode.CHILDREN -> ++parameters.childrenCount
                        PassengerTypeCode.SEAT_INFANTS -> ++parameters.seatInfantsCount
                        PassengerTypeCode.LAP_INFANTS -> ++parameters.lapInfantsCount
                        else -> { }
                    }
                }
            } else {
                // Legacy fixed tokens, for example "children-11-1L" adds one child and one lap
                // infant; unknown tokens are skipped.
                when (passenger) {
                    "17" -> ++parameters.youthsCount
                    "11" -> ++parameters.childrenCount
                    "1S" -> ++parameters.seatInfantsCount
                    "1L" -> ++parameters.lapInfantsCount
                }
            }
        }
    }

    /**
     * Each match appends one date and one flex option, keeping the two lists aligned index by
     * index.
     */
    fun readDates(parameters: FlightSearchRequest, pathSegment: String) {
        if (AirportPatterns.DATE.matches(pathSegment)) {
            // The first 10 characters hold the yyyy-MM-dd date, the rest is the flex option key
            val date = pathSegment.substring(0, 10)
            parameters.departureDates += CanonicalDateConverter.fromString(date)
            val queryParam = pathSegment.substring(10)
            parameters.departureFlexOptions += DatePickerFlexibleDateOption.fromFriendlyUrlKey(queryParam)
        }
    }

    fun readDestinationAirportPath(parameters: FlightSearchRequest, pathSegment: String) {
        if (!isValidAirportCode(pathSegment)) {
            return
        }

        parameters.destinations += buildAirportParams(pathSegment)
    }

    fun readDestinationAttribute(parameters: FlightSearchRequest, uri: Uri) {
        val queryParam = uri.getQueryParameter(UrlQueryKeys.DESTINATION) ?: return

        if (isValidAirportCode(queryParam)) {
            parameters.destinations += buildAirportParams(queryParam)
        }
    }

    /**
     * Needs exactly one "-" between origin and destination sides, each of which may list several
     * codes separated by ",".
     */
    fun readMultipleAirportsIfAvailable(parameters: FlightSearchRequest, pathSegment: String) {
        val parts = pathSegment.split(AIRPORT_COMBINATION_DELIMITER)

        if (parts.size != 2) {
            return
        }

        val origins = parts[0].split(MULTI_AIRPORT_DELIMITER)
        val validOrigins = origins.filter { isValidAirportCode(it) }
        val destinations = parts[1].split(MULTI_AIRPORT_DELIMITER)
        val validDestinations = destinations.filter { isValidAirportCode(it) }

        // Single-airport pairs are left to readAirports; for example "LHR,nearby-JFK" splits its
        // origin side into "LHR" and "nearby", leaving one valid origin, so it returns here.
        if (validOrigins.size <= 1 && validDestinations.size <= 1) {
            return
        }

        // True only when every listed code on both sides is valid, so "LHR,LGW-JFK" sets it true.
        parameters.multipleAirportsValid = validOrigins.size == origins.size && validDestinations.size == destinations.size

        // Only the first valid code of each side is added, so "LHR,LGW-JFK" adds LHR and JFK.
        if (validOrigins.isNotEmpty()) {
            parameters.origins += buildAirportParams(validOrigins.first())
        }

        if (validDestinations.isNotEmpty()) {
            parameters.destinations += buildAirportParams(validDestinations.first())
        }
    }

    fun readOriginAttribute(parameters: FlightSearchRequest, uri: Uri) {
        val queryParam = uri.getQueryParameter(UrlQueryKeys.ORIGIN) ?: return

        if (isValidAirportCode(queryParam)) {
            parameters.origins += buildAirportParams(queryParam)
        }
    }

    fun readRefundableSearch(parameters: FlightSearchRequest, pathSegment: String) {
        if (pathSegment == REFUNDABLE_PATH) {
            parameters.refundable = true
        }
    }

    /**
     * Segments longer than 32 characters starting with "f" or "p" are taken as result ids, with
     * that first letter dropped.
     */
    fun readResultId(parameters: FlightSearchRequest, pathSegment: String) {
        if (pathSegment.length > 32 && (pathSegment.startsWith("f") || pathSegment.startsWith("p"))) {
            parameters.resultId = pathSegment.substring(1)
        }
    }

    fun readSeniors(parameters: FlightSearchRequest, pathSegment: String) {
        if (pathSegment.contains("seniors")) {
            parameters.seniorsCount = Character.getNumericValue(pathSegment[0])
        }
    }

    fun readStudents(parameters: FlightSearchRequest, pathSegment: String) {
        if (pathSegment.contains("students")) {
            parameters.studentsCount = Character.getNumericValue(pathSegment[0])
        }
    }

    /**
     * Overwrites any earlier value, with null when the "fs" parameter is absent.
     */
    fun setEncodedInitialFilterState(parameters: FlightSearchRequest, uri: Uri) {
        parameters.encodedInitialFilterState = uri.getQueryParameter(UrlQueryKeys.FILTER_STATE)
    }

    /**
     * Replaces whatever readDates collected with exactly two dates, both marked EXACT, so the
     * dates and flex options lists stay the same length.
     */
    fun setExactDepartureDates(parameters: FlightSearchRequest, startDate: LocalDate, endDate: LocalDate) {
        parameters.departureDates.clear()
        parameters.departureFlexOptions.clear()

        parameters.departureDates += startDate
        parameters.departureDates += endDate

        parameters.departureFlexOptions += DatePickerFlexibleDateOption.EXACT
        parameters.departureFlexOptions += DatePickerFlexibleDateOption.EXACT
    }

    companion object {
        private const val REFUNDABLE_PATH = "refundable"

        private const val AIRPORT_CODE_LENGTH = 3
        private const val MULTI_AIRPORT_DELIMITER = ","
        private const val AIRPORT_COMBINATION_DELIMITER = "-"
        /**
         * These index the AIRPORTS pattern's code groups; groups 2 and 4 hold the optional
         * ",nearby" suffixes.
         */
        private const val ORIGIN_AIRPORT_API_CODE_GROUP_INDEX = 1
        private const val DESTINATION_AIRPORT_API_CODE_GROUP_INDEX = 3
    }
}
