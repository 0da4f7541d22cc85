/*
 * Turns a car-search deep link into a CarsSearchDeeplinkAction by sorting each path segment, in
 * order, into a location, a date-time or a result id with the regexes from
 * CarsSearchDeeplinkPatterns. The first matching location or date segment fills the pick-up slot
 * and the second fills the drop-off slot; later ones are ignored. Missing values fall back:
 * drop-off location copies pick-up, pick-up time becomes next Friday at noon, and drop-off time
 * becomes the Sunday after. isRecognizedDeepLink gates parseRecognizedDeepLink, which assumes a
 * car link.
 */
package com.pelratra.android.search.cars.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatchingAny
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters

/**
 * Recognises a link only when its leading path segments match either the SEO car prefix or the
 * plain car prefix from AppConfig.
 */
internal class CarsSearchDeeplinkParser(private val buildConfigHelper: AppConfig) : DeepLinkParserPlugin<CarsSearchDeeplinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean = isCarDeepLink(uri)

    override suspend fun parseRecognizedDeepLink(uri: Uri): CarsSearchDeeplinkAction {
        var pickupLocation: CarSearchLocationParams? = null
        var pickupTime: LocalDateTime? = null
        var dropoffLocation: CarSearchLocationParams? = null
        var dropoffTime: LocalDateTime? = null
        var resultId: String? = null

        // The branches are tested in this order, so a segment matching the location pattern is
        // never read as a date or result id. Dates such as 2019-11-09 have no -a, -c or -s before
        // their digits, so they fall through to the date branch.
        uri.pathSegments.forEach { pathSegment: String ->
            if (patternCityOrAirport.containsMatchIn(pathSegment)) {
                if (pickupLocation == null) {
                    pickupLocation = parseLocation(pathSegment)
                } else if (dropoffLocation == null) {
                    dropoffLocation = parseLocation(pathSegment)
                }
            } else if (patternDateTime.containsMatchIn(pathSegment)) {
                if (pickupTime == null) {
                    pickupTime = parseDateTime(pathSegment)
                } else if (dropoffTime == null) {
                    dropoffTime = parseDateTime(pathSegment)
                }
            } else if (patternResultId.containsMatchIn(pathSegment)) {
                if (resultId == null) {
                    resultId = parseResultId(pathSegment)
                }
            }
        }

        // Without a pick-up location the action is empty, even when dates or a result id were
        // found.
        return if (pickupLocation == null) {
            CarsSearchDeeplinkAction()
        } else {
            CarsSearchDeeplinkAction(
                resultId = resultId,
                filters = uri.getQueryParameter(QUERY_PARAM_FILTERS),
                crossSellLinkId = uri.getQueryParameter(QUERY_PARAM_XSLINKID),
                pickUpParams = CarsSearchDeeplinkAction.CarSearchParams(
                    dateTime = pickupTime ?: getFallbackPickUpDateTime(),
                    location = pickupLocation!!
                ),
                dropOffParams = CarsSearchDeeplinkAction.CarSearchParams(
                    dateTime = dropoffTime ?: getFallbackDropOffDateTime(pickupTime),
                    location = dropoffLocation ?: pickupLocation!!
                )
            )
        }
    }

    private fun isCarDeepLink(uri: Uri): Boolean = uri.firstSegmentsMatchingAny(buildConfigHelper.deepLinkSeoCarPrefix, buildConfigHelper.deepLinkCarPrefix)

    private fun parseDateTime(pathSegment: String): LocalDateTime? {
        // The caller has already checked containsMatchIn on the same segment, so find is not null
        // here.
        val groups = requireNotNull(patternDateTime.find(pathSegment))
        val dateString = groups.groupValues[1]
        val hourString = groups.groupValues[2]

        // Without the optional hour group, groupValues[2] is empty and hourToTime gives noon. If
        // the date can't be converted this returns null, so the next date segment is tried for the
        // same slot.
        return dateString.toDate()?.atTime(hourString.hourToTime())
    }

    private fun parseLocation(pathSegment: String): CarSearchLocationParams? {
        // Greedy group 1 keeps everything before the last marker followed by digits:
        // Bordeaux-Merignac-a1001 gives Bordeaux-Merignac, -a and 1001.
        val groups = requireNotNull(patternCityOrAirport.find(pathSegment))
        val name = groups.groupValues[1]
        val param = groups.groupValues[2]
        val id = groups.groupValues[3]

        return when (param) {
            PARAM_CITY_ADDRESS_ID -> {
                name.cleanUpAddress().let { cleanedName ->
                    CarSearchLocationParams.Builder()
                        .setAddress(cleanedName)
                        .setDisplayName(cleanedName)
                        .setSearchFormPrimary(cleanedName)
                        .setCityId(id)
                        .build()
                }
            }
            PARAM_CITY_ID -> {
                name.cleanUpAddress().let { cleanedName ->
                    CarSearchLocationParams.Builder()
                        .setCityId(id)
                        .setDisplayName(cleanedName)
                        .setSearchFormPrimary(cleanedName)
                        .build()
                }
            }
            // Airport names are kept as they are, not cleaned up, and the same text is also used
            // as the airport code.
            PARAM_AIRPORT_ID -> {
                CarSearchLocationParams.Builder()
                    .setDisplayName(name)
                    .setSearchFormPrimary(name)
                    .setAirportCode(name)
                    .setCityId(id)
                    .build()
            }
            else -> null
        }
    }

    private fun parseResultId(pathSegment: String): String {
        val groups = requireNotNull(patternResultId.find(pathSegment))
        return groups.groupValues[1]
    }

    private fun String?.hourToTime(): LocalTime {
        // A hour that is missing, not a number or outside 0 until MAX_HOUR becomes DEFAULT_HOUR (noon).
        val hour = this?.toIntOrNull()?.takeIf { it in 0 until MAX_HOUR } ?: DEFAULT_HOUR
        return LocalTime.of(hour, 0)
    }

    /**
     * Returns null when the string can't be converted to a date.
     */
    private fun String.toDate(): LocalDate? = runCatching { CanonicalDateConverter.fromString(this) }.getOrNull()

    /**
     * next() moves strictly forward, so on a Friday this returns the Friday a week later.
     */
    private fun getFallbackPickUpDateTime(): LocalDateTime {
        val date = LocalDate.now()
        val nextFriday = date.with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
        return nextFriday.atTime(DEFAULT_HOUR, 0)
    }

    private fun getFallbackDropOffDateTime(pickupDateTime: LocalDateTime?): LocalDateTime {
        val date = pickupDateTime?.toLocalDate() ?: LocalDate.now()
        val nextSunday = date.with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
        return nextSunday.atTime(DEFAULT_HOUR, 0)
    }

    /**
     * For example, Rue+de-Paris,France becomes Rue de Paris, France.
     */
    private fun String.cleanUpAddress(): String = replace("+", " ").replace("-", " ").replace(",", ", ")
}
