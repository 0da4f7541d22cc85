/*
 * Turns explore deep links into an ExploreDeepLinkAction. isRecognizedDeepLink accepts a link only
 * when the explore feature is on and the path starts with the explore prefix.
 * parseRecognizedDeepLink then reads duration, budget and stops from query parameters and scans
 * each path segment after the first, trying it as an origin-destination location and otherwise as
 * a date range. When several segments parse as the same kind, the later one wins. Unparseable or
 * out-of-range values become null rather than failing the whole parse.
 */
package com.pelratra.android.explore.linking

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.withContext

private const val LOCATION_GROUP_ORIGIN = 1
private const val LOCATION_GROUP_DESTINATION = 2
private const val DATES_GROUP_FIRST_DATE = 1
private const val DATES_GROUP_LAST_DATE = 2

private const val PARAM_DURATION = "duration"
private const val PARAM_BUDGET = "budget"
private const val PARAM_NON_STOP = "nonStop"
private const val PARAM_STOPS = "stops"

/**
 * Origin is three or four capital letters, then a hyphen, then any non-empty destination; for
 * example "ABC-Somewhere" gives origin "ABC" and destination "Somewhere".
 */
internal val LOCATION_REGEX = Regex("([A-Z]{3,4})\\x2D(.+)")
/**
 * Two eight-digit dates separated by a comma, later read as yyyyMMdd start and end.
 */
internal val DATES_REGEX = Regex("([0-9]{8})\\x2C([0-9]{8})")
private val DATE_PARSER = DateTimeFormatter.ofPattern("yyyyMMdd")

class ExploreDeepLinkParserPlugin(
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper,
    private val coroutineDispatchers: CoroutineDispatchers
) : DeepLinkParserPlugin<ExploreDeepLinkAction> {

    // Zero, negative or non-numeric budgets become null.
    private fun extractBudget(uri: Uri): Int? = uri.getQueryParameter(PARAM_BUDGET)
        ?.let { budget ->
            budget.toIntOrNull()
                ?.takeIf { it > 0 }
        }

    private fun extractDuration(uri: Uri): Int? = uri.getQueryParameter(PARAM_DURATION)
        ?.let { duration ->
            duration.toIntOrNull()
                ?.takeIf { it > 0 }
        }

    private fun extractStops(uri: Uri): Int? {
        val nonStop = uri.getQueryParameter(PARAM_NON_STOP)
        // nonStop=true forces 0 and ignores stops; toBooleanStrictOrNull accepts only exact "true"
        // or "false", so "TRUE" or "1" falls through to the stops parameter.
        if (nonStop?.toBooleanStrictOrNull() == true) {
            return 0
        }
        // Only 0 or 1 stops are kept; "2" or "abc" yields null.
        return uri.getQueryParameter(PARAM_STOPS)
            ?.let { stops ->
                stops.toIntOrNull()?.takeIf { it in 0..1 }
            }
    }

    private suspend fun parseDates(segment: String): ExploreActionDates? = withContext(coroutineDispatchers.io) {
        DATES_REGEX.find(segment)?.let { result ->
            val start = result.groupValues[DATES_GROUP_FIRST_DATE].toDate()
            val end = result.groupValues[DATES_GROUP_LAST_DATE].toDate()
            // A start equal to the end is allowed; a missing or reversed date drops the whole
            // range.
            if (start != null && end != null && !start.isAfter(end)) {
                ExploreActionDates(start, end)
            } else {
                null
            }
        }
    }

    private suspend fun parseLocation(segment: String): ExploreActionLocation? = withContext(coroutineDispatchers.io) {
        // find matches anywhere in the segment, so text before the capital letters is ignored.
        LOCATION_REGEX.find(segment)?.groupValues?.let {
            // Origin cannot be blank given its pattern, but the destination check rejects a
            // whitespace-only destination.
            it[LOCATION_GROUP_ORIGIN].takeIf { s -> !s.isBlank() }?.let { origin ->
                it[LOCATION_GROUP_DESTINATION].takeIf { s -> !s.isBlank() }?.let { destination ->
                    ExploreActionLocation(origin, destination)
                }
            }
        }
    }

    // Invalid dates and dates in the past are both treated as missing.
    private fun String.toDate(): LocalDate? {
        val date = try {
            LocalDate.parse(this, DATE_PARSER)
        } catch (e: DateTimeParseException) {
            AppLog.errorWithExtras(
                message = "Explore deep link date invalid",
                throwable = e,
            ) {
                addExtra("dateToConvert", this@toDate)
            }
            // A bad string is logged with its text and then treated as missing.
            null
        }
        // Compared with the device's current date, so today is kept and yesterday becomes null.
        return date?.takeUnless { it.isBefore(LocalDate.now()) }
    }

    // The feature flag is checked first, so the path is not examined when explore is off.
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean = appConfig.Feature_Explore() &&
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkExplorePrefix)

    override suspend fun parseRecognizedDeepLink(uri: Uri): ExploreDeepLinkAction {
        val duration = extractDuration(uri)
        val budget = extractBudget(uri)
        val stops = extractStops(uri)
        var location: ExploreActionLocation? = null
        var dates: ExploreActionDates? = null
        // The first path segment is the explore prefix; each following one is a location or a date range.
        uri.pathSegments
            .subList(1, uri.pathSegments.size)
            .forEach { segment ->
                val parsedLocation = parseLocation(segment)
                // A segment that parses as a location is never tried as dates.
                if (parsedLocation != null) {
                    location = parsedLocation
                } else {
                    val parsedDates = parseDates(segment)
                    if (parsedDates != null) {
                        dates = parsedDates
                    }
                }
            }
        return ExploreDeepLinkAction(
            duration = duration?.takeIf { it > 0 },
            budget = budget?.takeIf { it > 0 },
            stops = stops,
            location = location,
            dates = dates
        )
    }
}
