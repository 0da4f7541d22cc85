/*
 * Recognises trip check-in deep links and turns their path segments into an
 * AssistedCheckInDeepLinkAction. isRecognizedDeepLink checks the trip prefix, the exact segment
 * count and the literal check-in segment. parseRecognizedDeepLink then reads fixed segment
 * indexes, so it expects a URI that has already passed that check. Malformed trip ids, event ids
 * or flight info degrade to fallback values instead of failing.
 */
package com.pelratra.android.trips.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.TypedDeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class AssistedCheckInDeepLinkParser(private val buildConfigHelper: AppConfig) : TypedDeepLinkParserPlugin<AssistedCheckInDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // The segment count must be exactly five, so links with extra trailing segments are
        // rejected rather than partially parsed.
        return uri.firstSegmentsMatching(buildConfigHelper.deepLinkTripPrefix) &&
                uri.pathSegments.size == EXPECTED_SEGMENT_COUNT &&
                uri.pathSegments[SEGMENT_INDEX_CHECK_IN] == SEGMENT_VALUE_CHECK_IN
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): AssistedCheckInDeepLinkAction {
        val tripIdentifierWithHash = parseTripIdentifiers(uri.pathSegments[SEGMENT_INDEX_TRIP_ID])
        val tripId = tripIdentifierWithHash.first
        val tripHash = tripIdentifierWithHash.second
        // A non-numeric or out-of-Int-range event id becomes 0 instead of throwing.
        val eventId = uri.pathSegments[SEGMENT_INDEX_EVENT_ID].toIntOrNull() ?: 0
        val flightInfoValue = uri.pathSegments[SEGMENT_INDEX_FLIGHT_INFO]

        return AssistedCheckInDeepLinkAction(tripId, tripHash, eventId, parseFlightInfo(flightInfoValue))
    }

    private fun parseFlightInfo(deepLinkFlightInfo: String): TripDetailsIntentScrollInfo? {
        // Returns null when the whole segment does not match, for example "AAA-BBB-1234567-XY-12"
        // with only seven date digits; "AAA-BBB-<8 digits>-XY-12" gives departure AAA, arrival
        // BBB, airline XY and flight 12.
        return FLIGHT_INFO_REGEX.matchEntire(deepLinkFlightInfo)?.let { match ->
            val departureAirport = match.groupValues[FLIGHT_INFO_GROUP_DEPARTURE_AIRPORT]
            val arrivalAirport = match.groupValues[FLIGHT_INFO_GROUP_ARRIVAL_AIRPORT]
            val airlineCode = match.groupValues[FLIGHT_INFO_GROUP_AIRLINE_CODE]
            val flightNumber = match.groupValues[FLIGHT_INFO_GROUP_CARRIER_NUMBER]
            val departureDateString = match.groupValues[FLIGHT_INFO_GROUP_DEPARTURE_DATE]
            // The regex only checks for eight digits, so an impossible calendar date such as month
            // 13 still reaches LocalDate.parse and is rejected here.
            try {
                val departureLocalDate = LocalDate.parse(departureDateString, DEPARTURE_DATE_PARSER)
                TripDetailsIntentScrollInfo(departureAirport, arrivalAirport, departureLocalDate, airlineCode, flightNumber)
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    private fun parseTripIdentifiers(value: String): Pair<String, String?> {
        // A segment that does not fully match the id-with-hash pattern is used whole as the trip
        // id, with a null hash.
        return TRIP_ID_WITH_HASH_REGEX.matchEntire(value)?.let {
            it.groupValues[TRIP_ID_WITH_HASH_GROUP_ID] to it.groupValues[TRIP_ID_WITH_HASH_GROUP_HASH]
        } ?: (value to null)
    }

    companion object {
        private const val SEGMENT_VALUE_CHECK_IN = "checkin"

        // Path segments after the trip prefix: tripId/checkin/eventId/flightInfo
        private const val SEGMENT_INDEX_TRIP_ID = 1
        private const val SEGMENT_INDEX_CHECK_IN = 2
        private const val SEGMENT_INDEX_EVENT_ID = 3
        private const val SEGMENT_INDEX_FLIGHT_INFO = 4

        private const val EXPECTED_SEGMENT_COUNT = 5

        /**
         * Group order in this pattern is departure, arrival, date, airline code, flight number,
         * which is why the date group is 3 rather than 5.
         */
        private val FLIGHT_INFO_REGEX = "([A-Z]{3})-([A-Z]{3})-([0-9]{8})-([A-Z|0-9]+)-([0-9]+)".toRegex()

        // Update 'FLIGHT_INFO_REGEX' when changing the groups 1-5 below
        private const val FLIGHT_INFO_GROUP_DEPARTURE_AIRPORT = 1
        private const val FLIGHT_INFO_GROUP_ARRIVAL_AIRPORT = 2
        private const val FLIGHT_INFO_GROUP_DEPARTURE_DATE = 3
        private const val FLIGHT_INFO_GROUP_AIRLINE_CODE = 4
        private const val FLIGHT_INFO_GROUP_CARRIER_NUMBER = 5

        /**
         * The pattern is fixed to eight digits with no separators, matching the date group of
         * FLIGHT_INFO_REGEX.
         */
        private val DEPARTURE_DATE_PARSER = DateTimeFormatter.ofPattern("yyyyMMdd")

        private const val TRIP_ID_WITH_HASH_GROUP_ID = 1
        private const val TRIP_ID_WITH_HASH_GROUP_HASH = 2
        /**
         * After one leading marker character, the first six alphanumerics form the trip id and
         * everything after them (at least one character) forms the hash.
         */
        private val TRIP_ID_WITH_HASH_REGEX = "\\x21([a-zA-Z0-9]{6})([a-zA-Z0-9]+)".toRegex()
    }
}
