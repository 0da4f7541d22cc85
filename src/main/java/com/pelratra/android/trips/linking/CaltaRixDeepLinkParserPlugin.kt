/*
 * Turns a flight-tracker deep link into a CaltaRixDeepLinkAction. Recognition only checks the
 * configured tracker prefix. Parsing drops the prefix segments and folds the rest through three
 * regexes. It builds a search-by-schedule request from an airport segment, or a search-by-flight
 * request from flight and date segments. The action carries the request only when it reports
 * itself complete, otherwise null.
 */
package com.pelratra.android.trips.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.trips.linking.CaltaRixDeepLinkActionRequest.SearchByFlightCaltaRixDeepLinkActionRequest
import com.pelratra.android.trips.linking.CaltaRixDeepLinkActionRequest.SearchByScheduleCaltaRixDeepLinkActionRequest

class CaltaRixDeepLinkParserPlugin(
    private val buildConfigHelper: AppConfig,
) : DeepLinkParserPlugin<CaltaRixDeepLinkAction> {

    companion object {
        private val searchByScheduleRegex = Regex("^([A-Z]{3})$")
        /**
         * Two letters or digits, a hyphen, then digits: "XY-123" gives airline code "XY" in group
         * 1 and flight number "123" in group 2.
         */
        private val searchByFlightRegex = Regex("^([A-Z0-9]{2})-([0-9]+)$")
        /**
         * Checks only the digit shape of a year from 2000 to 2999 plus a month and a day; turning
         * the text into a date is left to CanonicalDateConverter.
         */
        private val dateRegex = Regex("^(2[0-9]{3}\\x2D[0-1][0-9]\\x2D[0-3][0-9])$")

        private const val INDEX_SEARCH_BY_SCHEDULE_AIRPORT_CODE = 1
        private const val INDEX_SEARCH_BY_FLIGHT_AIRLINE_CODE = 1
        private const val INDEX_SEARCH_BY_FLIGHT_FLIGHT_NUMBER = 2
        private const val INDEX_DATE_DATE = 1
    }

    /**
     * Starts a flight request from nothing, overwrites code and number on an existing flight
     * request, and leaves a schedule request untouched.
     */
    private fun parseSearchByFlight(
        request: CaltaRixDeepLinkActionRequest?,
        result: MatchResult
    ): CaltaRixDeepLinkActionRequest {
        val airlineCode = result.groupValues[INDEX_SEARCH_BY_FLIGHT_AIRLINE_CODE]
        val flightNumber = result.groupValues[INDEX_SEARCH_BY_FLIGHT_FLIGHT_NUMBER]
        return when (request) {
            null -> {
                SearchByFlightCaltaRixDeepLinkActionRequest(airlineCode = airlineCode, flightNumber = flightNumber)
            }

            is SearchByFlightCaltaRixDeepLinkActionRequest -> {
                request.copy(airlineCode = airlineCode, flightNumber = flightNumber)
            }

            is SearchByScheduleCaltaRixDeepLinkActionRequest -> {
                request
            }
        }
    }

    /**
     * Uses the same merge rule for the departure date, so date and flight segments may appear in
     * either order.
     */
    private fun parseSearchByFlightDepartureDate(
        request: CaltaRixDeepLinkActionRequest?,
        result: MatchResult
    ): CaltaRixDeepLinkActionRequest {
        val date = CanonicalDateConverter.fromString(result.groupValues[INDEX_DATE_DATE])
        return when (request) {
            null -> {
                SearchByFlightCaltaRixDeepLinkActionRequest(departureDate = date)
            }

            is SearchByFlightCaltaRixDeepLinkActionRequest -> {
                request.copy(departureDate = date)
            }

            is SearchByScheduleCaltaRixDeepLinkActionRequest -> {
                request
            }
        }
    }

    private fun parseSearchBySchedule(result: MatchResult): CaltaRixDeepLinkActionRequest {
        return SearchByScheduleCaltaRixDeepLinkActionRequest(airportCode = result.groupValues[INDEX_SEARCH_BY_SCHEDULE_AIRPORT_CODE])
    }

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        return uri.firstSegmentsMatching(buildConfigHelper.deepLinkTrackerPrefix)
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): CaltaRixDeepLinkAction {
        val prefixSegments = Uri
            .parse(buildConfigHelper.deepLinkTrackerPrefix)
            .pathSegments
            .toSet()
        // Drops any segment equal to a prefix segment, wherever it sits in the path.
        val relevantPathSegments = uri.pathSegments.filter { it !in prefixSegments }

        // Later segments win: "XY-12" then a date yields a flight request with both set, but a
        // three-letter airport segment after them replaces it with a schedule request. No segment
        // can match more than one pattern.
        val parsedRequest = relevantPathSegments.fold<String, CaltaRixDeepLinkActionRequest?>(null) { acc, part ->
            var updatedRequest = acc
            searchByScheduleRegex.matchEntire(part)?.let { result ->
                updatedRequest = parseSearchBySchedule(result)
            }
            searchByFlightRegex.matchEntire(part)?.let { result ->
                updatedRequest = parseSearchByFlight(updatedRequest, result)
            }
            dateRegex.matchEntire(part)?.let { result ->
                updatedRequest = parseSearchByFlightDepartureDate(updatedRequest, result)
            }
            updatedRequest
        }

        // Only return the request if it's complete.
        val request = parsedRequest?.takeIf { it.isComplete() }

        return CaltaRixDeepLinkAction(request)
    }
}
