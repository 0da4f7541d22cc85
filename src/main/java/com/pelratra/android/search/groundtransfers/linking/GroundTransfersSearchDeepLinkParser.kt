/*
 * Turns a ground-transfer search deep link into a GroundTransfersSearchDeepLinkAction that carries
 * a SymeTorSearchRequest. isRecognizedDeepLink accepts a link only when a feature flag is on and
 * the path starts with a known prefix. parseRecognizedDeepLink then reads the segments after the
 * prefix in a fixed order: departure location, destination location, date-time, traveler count and
 * result id. Each segment goes to its own private parser. A segment that is absent or does not
 * match yields a default instead of an error, so a partial link still produces a request.
 */
package com.pelratra.android.search.groundtransfers.linking

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.common.model.SymeTorSearchParams
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import java.time.LocalDate
import java.time.LocalTime
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Used when the traveler segment is missing, non-numeric or too large for an Int.
 */
private const val DEFAULT_TRAVELERS = 1

/**
 * Regex capture group indexes, where group 0 would be the whole match.
 */
private const val LOCATION_GROUP_DISPLAY_NAME = 1
private const val LOCATION_GROUP_LOCATION_ID = 2
private const val DATE_TIME_GROUP_DATE = 1
private const val DATE_TIME_GROUP_TIME = 2
private const val TRAVELERS_GROUP_COUNT = 1
/**
 * Serves as the prefix of the fifth path segment and as the query parameter name read when that
 * segment gives no id.
 */
private const val RESULT_ID_PARAMETER = "trid"
private const val RESULT_ID_GROUP_ID = 1

class GroundTransfersSearchDeepLinkParser(
    private val buildConfigHelper: BuildConfigHelper,
    private val appConfig: AppConfig,
) : DeepLinkParserPlugin<GroundTransfersSearchDeepLinkAction> {

    companion object {
        /**
         * A location segment ends in a hyphen, a type letter and, except for addresses, an
         * uppercase alphanumeric id, e.g. "Nice-ANCE" gives name "Nice" and code "NCE"; the greedy
         * (.+) lets the name itself contain hyphens.
         */
        private val airportRegex = Regex("(.+)\\x2DA([A-Z0-9]+)")

        private val officeRegex = Regex("(.+)\\x2DO([A-Z0-9]+)")

        private val addressRegex = Regex("(.+)\\x2DR")

        private val stayRegex = Regex("(.+)\\x2DH([A-Z0-9]+)")

        /**
         * The date part is required and the "-HH:mm" time suffix is optional; the character ranges
         * only bound digits, so a month of 19 or a day of 39 passes the regex and is left to the
         * formatters to reject.
         */
        private val dateTimeRegex =
            Regex("(2[0-9]{3}\\x2D[0-1][0-9]\\x2D[0-3][0-9])(?:\\x2D([0-2][0-9]\\x3A[0-5][0-9]))?")
        private val dateParser = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        private val timeParser = DateTimeFormatter.ofPattern("HH:mm")

        private val travelersRegex = Regex("([0-9]+)")

        private val resultIdRegex = Regex("$RESULT_ID_PARAMETER\\x2D(.+)")

        /**
         * Used for departure or destination when the segment is missing or matches no location
         * pattern.
         */
        private val emptyLocationParams = SymeTorSearchParams(displayName = "", searchFormPrimary = "")

        /**
         * Used whenever no date was parsed, including when the segment matched the regex but the
         * formatter rejected it.
         */
        private val invalidDate = LocalDate.of(1970, Month.JANUARY, 1)
    }

    /**
     * Returns null only when the segment fails the regex; a match with an unparsable date or time
     * returns a pair with that half null, and each parse failure is logged with the text that
     * failed.
     */
    private fun parseDeparture(segment: String): Pair<LocalDate?, LocalTime?>? {
        val matchResult = dateTimeRegex.matchEntire(segment)

        if (matchResult != null) {
            val date = matchResult.groupValues[DATE_TIME_GROUP_DATE].let { dateToParse ->

                try {
                    LocalDate.parse(dateToParse, dateParser)
                } catch (e: DateTimeParseException) {
                    AppLog.errorWithExtras(null, "Date could not be parsed", e) {
                        addExtra("dateToParse", dateToParse)
                    }
                    null
                }
            }

            // An optional group that did not match yields "" in groupValues, so a blank value
            // means no time, and the caller then falls back to noon.
            val time = matchResult.groupValues[DATE_TIME_GROUP_TIME].takeUnless { it.isBlank() }?.let { timeToParse ->
                try {
                    LocalTime.parse(timeToParse, timeParser)
                } catch (e: DateTimeParseException) {
                    AppLog.errorWithExtras(null, "Time could not be parsed", e) {
                        addExtra("timeToParse", timeToParse)
                    }
                    null
                }
            }

            return date to time
        } else {
            return null
        }
    }

    /**
     * All four patterns are tried, and the first match in the order airport, office, address, stay
     * wins; address segments carry no id, so the name is also used as the address.
     */
    private fun parseLocation(segment: String): SymeTorSearchParams? {
        val airportResult = airportRegex.matchEntire(segment)
        val officeResult = officeRegex.matchEntire(segment)
        val addressResult = addressRegex.matchEntire(segment)
        val stayResult = stayRegex.matchEntire(segment)

        return when {
            airportResult != null -> {
                SymeTorSearchParams(
                    displayName = airportResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    searchFormPrimary = airportResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    airportCode = airportResult.groupValues[LOCATION_GROUP_LOCATION_ID],
                )
            }
            officeResult != null -> {
                SymeTorSearchParams(
                    displayName = officeResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    searchFormPrimary = officeResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    officeId = officeResult.groupValues[LOCATION_GROUP_LOCATION_ID]
                )
            }
            addressResult != null -> {
                SymeTorSearchParams(
                    displayName = addressResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    searchFormPrimary = addressResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    address = addressResult.groupValues[LOCATION_GROUP_DISPLAY_NAME]
                )
            }
            stayResult != null -> {
                SymeTorSearchParams(
                    displayName = stayResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    searchFormPrimary = stayResult.groupValues[LOCATION_GROUP_DISPLAY_NAME],
                    hotelId = stayResult.groupValues[LOCATION_GROUP_LOCATION_ID],
                )
            }
            else -> null
        }
    }

    private fun parseResultId(segment: String): String? {
        return resultIdRegex.matchEntire(segment)?.groupValues?.get(RESULT_ID_GROUP_ID)
    }

    /**
     * toIntOrNull turns digit strings beyond Int range into null, which the caller replaces with
     * one traveler; "0" is accepted as 0.
     */
    private fun parseTravelers(segment: String): Int? {
        return travelersRegex.matchEntire(segment)?.groupValues?.get(TRAVELERS_GROUP_COUNT)?.toIntOrNull()
    }


    /**
     * Both the feature flag and the path prefix must hold, and parseRecognizedDeepLink relies on
     * this check having passed.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        return appConfig.Feature_Ground_Transfer_Search() && uri.firstSegmentsMatching(buildConfigHelper.deepLinkSymeTorPrefix)
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): GroundTransfersSearchDeepLinkAction {
        val pathSegmentIterator = uri.pathSegments.iterator()

        // skip prefix
        pathSegmentIterator.next()

        // Segments are positional: each line consumes one segment whether or not it parses, so a
        // malformed departure still leaves the destination read from the second segment, and once
        // the path runs out the remaining values are null.
        val departure = pathSegmentIterator.takeIf { it.hasNext() }?.next()?.let { parseLocation(it) }
        val destination = pathSegmentIterator.takeIf { it.hasNext() }?.next()?.let { parseLocation(it) }
        val departureDateTime = pathSegmentIterator.takeIf { it.hasNext() }?.next()?.let { parseDeparture(it) }
        val travelers = pathSegmentIterator.takeIf { it.hasNext() }?.next()?.let { parseTravelers(it) }
        // The elvis covers the whole chain, so the query parameter is read when the fifth segment
        // is absent or lacks the "trid-" prefix.
        val resultId = pathSegmentIterator.takeIf { it.hasNext() }?.next()?.let { parseResultId(it) }
            ?: uri.getQueryParameter(RESULT_ID_PARAMETER)

        val symeTorSearchRequest = SymeTorSearchRequest(
            departure = departure ?: emptyLocationParams,
            destination = destination ?: emptyLocationParams,
            departureDate = departureDateTime?.first ?: invalidDate,
            departureTime = departureDateTime?.second ?: LocalTime.NOON,
            travelers = travelers ?: DEFAULT_TRAVELERS,
            resultId = resultId
        )

        return GroundTransfersSearchDeepLinkAction(symeTorSearchRequest)
    }
}
