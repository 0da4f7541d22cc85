/*
 * Recognizes check-in deep links and turns them into a back stack of main activity, trip summaries
 * and, when the path has exactly five segments, trip details. The trip details intent takes the
 * trip id from segment 1, the event id from segment 3, and optional scroll info parsed from
 * segment 4. handles and constructIntent apply the same segment-count check independently, so a
 * URI that fails it still gets the two-level stack from constructIntent.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.trips.TripsIntentBuilder
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo
import com.pelratra.android.trips.TripDetailsIntentFactory
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Handler for trip-related deep links.
 * This handler creates the back-stack for the trip screen and follows the following hierarchy without gaps:
 *
 * MainActivity
 * TripSummariesActivity
 * TripDetailsActivity
 *
 */
class TripDeeplinkHandler(
    val context: Context,
    private val tripSummariesIntentFactory: TripsIntentBuilder,
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory,
) : DeepLinkHandler(context) {
    override fun handles(uri: Uri?): Boolean {
        // A null URI or path, or any segment count other than five, is rejected before the
        // segments are scanned.
        if (uri == null || uri.pathSegments == null || uri.pathSegments.size != DEEPLINK_PATH_SEGMENTS_COUNT) {
            return false
        }

        // "checkin" may sit in any of the five positions, because the position is not checked.
        // Segment 2 is never read by constructIntent.
        for (pathSegment in uri.pathSegments) {
            if (PATH_CHECK_IN == pathSegment) {
                return true
            }
        }

        return false
    }

    override fun constructIntent(uri: Uri?): Array<Intent?> {
        // The order of the addNextIntent calls sets back navigation: the last intent added is
        // shown, and Back walks toward the main activity.
        val taskStackBuilder = TaskStackBuilder.create(applicationContext)
        val mainActivityIntent = Intent(applicationContext, FrontDoorHelper.getMainActivityClass())
        val tripSummariesIntent = tripSummariesIntentFactory.buildIntent(applicationContext)

        taskStackBuilder.addNextIntent(mainActivityIntent)
        taskStackBuilder.addNextIntent(tripSummariesIntent)

        // Without exactly five segments the stack stops at trip summaries.
        if (uri?.pathSegments != null && uri.pathSegments.size == DEEPLINK_PATH_SEGMENTS_COUNT) {
            val tripId = uri.pathSegments[TRIP_ID_POSITION]

            val eventIdStr = uri.pathSegments[EVENT_ID_POSITION]
            // A non-numeric event id such as "abc" falls back to 0.
            val eventId = eventIdStr.toIntOrNull() ?: 0
            val flightInfoStr = uri.pathSegments[FLIGHT_INFO_POSITION]
            // Null when segment 4 does not fit the flight-info pattern, in which case the details
            // screen gets no scroll target.
            val scrollInfo = parseFlightInfo(flightInfoStr)
            val tripDetailsIntent = tripDetailsIntentBuilder.newIntent(
                ctx = applicationContext, 
                tripId = tripId, 
                eventIdToScroll = eventId, 
                isOpenedFromDeepLink = true, 
                scrollInfo = scrollInfo
            )

            taskStackBuilder.addNextIntent(tripDetailsIntent)
        }
        // The intents come back in the order they were added, with the main activity first.
        return taskStackBuilder.intents
    }

    private fun parseFlightInfo(deepLinkFlightInfo: String): TripDetailsIntentScrollInfo? {
        // matchEntire requires the whole segment to fit, so any extra leading or trailing
        // characters give null.
        val matchResult = FLIGHT_INFO_REGEX.matchEntire(deepLinkFlightInfo)
        if (matchResult == null) {
            return null
        }
        try {
            val departureCode = matchResult.groupValues.get(FLIGHT_INFO_GROUP_DEPARTURE_AIRPORT)
            val arrivalCode = matchResult.groupValues.get(FLIGHT_INFO_GROUP_ARRIVAL_AIRPORT)
            val airlineCode = matchResult.groupValues.get(FLIGHT_INFO_GROUP_AIRLINE_CODE)
            val carrierNumber = matchResult.groupValues.get(FLIGHT_INFO_GROUP_CARRIER_NUMBER)
            // Eight digits can still be an invalid date, such as a month of 13; the
            // DateTimeParseException is caught below.
            val departureDate = LocalDate.parse(matchResult.groupValues.get(FLIGHT_INFO_GROUP_DEPARTURE_DATE), DEPARTURE_DATE_PARSER)
            return TripDetailsIntentScrollInfo(deeplinkDepartureAirportCode = departureCode, deeplinkArrivalAirportCode = arrivalCode, deeplinkDepartureDate = departureDate, deeplinkAirlineCode = airlineCode, deeplinkCarrierNumber = carrierNumber)
        } catch (ex: DateTimeParseException) {
            // An unparseable departure date yields no scroll info.
            return null
        }
    }

    companion object {
        /**
         * Positions of the trip id, event id and flight info in the deep link's path segments.
         */
        const val TRIP_ID_POSITION: Int = 1
        const val EVENT_ID_POSITION: Int = 3
        const val FLIGHT_INFO_POSITION: Int = 4

        /**
         * Capture-group indices follow the regex order: departure, arrival, date, airline, carrier
         * number. The airline comes after the date even though the group constants are listed
         * differently.
         */
        private const val FLIGHT_INFO_GROUP_DEPARTURE_AIRPORT = 1
        private const val FLIGHT_INFO_GROUP_ARRIVAL_AIRPORT = 2
        private const val FLIGHT_INFO_GROUP_DEPARTURE_DATE = 3
        private const val FLIGHT_INFO_GROUP_AIRLINE_CODE = 4
        private const val FLIGHT_INFO_GROUP_CARRIER_NUMBER = 5

        /**
         * This count must stay above FLIGHT_INFO_POSITION (4), which keeps the indexed reads in
         * constructIntent in range.
         */
        const val DEEPLINK_PATH_SEGMENTS_COUNT: Int = 5

        const val PATH_CHECK_IN: String = "checkin"
        /**
         * The segment is hyphen-separated: two three-letter uppercase codes, an eight-digit date,
         * an airline code and a numeric carrier number.
         */
        private val FLIGHT_INFO_REGEX = Regex("([A-Z]{3})-([A-Z]{3})-([0-9]{8})-([A-Z|0-9]+)-([0-9]+)")
        private val DEPARTURE_DATE_PARSER = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
