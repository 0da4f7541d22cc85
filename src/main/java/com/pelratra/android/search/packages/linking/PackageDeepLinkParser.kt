/*
 * Recognises package search links and turns their path into a PackageRequestParam wrapped in a
 * PackageDeepLinkAction. isRecognizedDeepLink accepts a URI only while the package search feature
 * is on and its first segments match one of thirteen configured prefixes. parseRecognizedDeepLink
 * then reads path segments by fixed index through the helpers below, and reads the filter state
 * from the fs query parameter. Non-numeric counts and a destination that does not split are left
 * null rather than rejected, leaving validation to the handler.
 */
package com.pelratra.android.search.packages.linking

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching
import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate

/**
 * Deeplink format
 *
 * /{destination_name}-{destination_code}
 * /{startdate}
 * /{enddate}
 * /{duration}
 * /{adults}
 * /{child1age,child2age,child3age}                     {/1,6,11 are the ages of up to three children}
 * /{origin}
 * ?fs={filterstate}
 */
class PackageDeepLinkParser(
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper
) : DeepLinkParserPlugin<PackageDeepLinkAction> {

    /**
     * Each plus sign, comma and hyphen becomes a space, e.g. "san+jose" gives "san jose".
     */
    private fun cleanUpDisplayName(input: String) =
        input
            .replace(DISPLAY_NAME_REGEX, " ")
            .replace(COMMA_REGEX, ", ")

    /**
     * Positions are not kept for empty slots: "1,,6,x" splits to "1", "6", "x" after empties are
     * dropped, giving Triple(1, 6, null); a fourth age or more is ignored.
     */
    private fun extractChildInfo(childrenSegment: String): Triple<Int?, Int?, Int?> {
        val childAges = childrenSegment
            .splitByRegex(COMMA_REGEX)
            .take(3)
            .map { it.toIntOrNull() }
        return Triple(childAges.getOrNull(0), childAges.getOrNull(1), childAges.getOrNull(2))
    }

    /**
     * The duration segment stays raw text and is only interpreted when the flex date strategy is
     * chosen.
     */
    private fun extractDateInfo(pathSegments: List<String>): Pair<PackageDate, String> {
        val startDate = CanonicalDateConverter.fromString(pathSegments[INDEX_START_DATE])
        val endDate = CanonicalDateConverter.fromString(pathSegments[INDEX_RETURN_DATE])
        val duration = pathSegments[INDEX_DURATION]
        return Pair(PackageDate(startDate, endDate), duration)
    }

    /**
     * "new-york-jfk" splits only at the hyphen before "jfk", giving ("new york", "jfk"); a segment
     * with no such hyphen, or "-jfk", whose empty first part is dropped, yields one part and so
     * (null, null).
     */
    private fun extractDestinationInfo(destinationSegment: String): Pair<String?, String?> {
        val parts = destinationSegment.splitByRegex(DESTINATION_REGEX)
        return if (parts.size == 2) Pair(cleanUpDisplayName(parts[0]), parts[1]) else Pair(null, null)
    }

    /**
     * Android's Uri returns the decoded value, or null when fs is absent.
     */
    private fun extractFilterState(uri: Uri): String? {
        return uri.getQueryParameter(PARAM_FS)
    }

    private fun getPackageRequest(uri: Uri): PackageRequestParam {
        val pathSegments = uri.pathSegments
        // A link with fewer than eight path segments yields an empty request. Any other link is read by
        // fixed index up to INDEX_ORIGIN, so it needs at least eight path segments.
        return if (pathSegments.size <= INDEX_ORIGIN) {
            PackageRequestParam()
        } else {
            val originName = pathSegments[INDEX_ORIGIN]
            val (destinationName, destinationCode) = extractDestinationInfo(pathSegments[INDEX_DESTINATION])
            val (packageDate, duration) = extractDateInfo(pathSegments)
            // A count that is not a whole number, e.g. "two", becomes null.
            val adults = pathSegments[INDEX_ADULTS].toIntOrNull()
            val (child1Age, child2Age, child3Age) = extractChildInfo(pathSegments[INDEX_CHILDREN])
            val filterState = extractFilterState(uri = uri)

            PackageRequestParam(
                originName,
                destinationName,
                destinationCode,
                adults,
                packageDate.startDate,
                packageDate.endDate,
                duration,
                filterState,
                child1Age,
                child2Age,
                child3Age
            )
        }
    }

    /**
     * A limit of 0 places no cap on the number of pieces; empty pieces from a leading, trailing or
     * doubled separator are then dropped.
     */
    private fun String.splitByRegex(regex: Regex): List<String> =
        regex.split(this, 0).filter { it.isNotEmpty() }

    /**
     * The feature flag is read first, and the || chain stops at the first matching prefix.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        return appConfig.Feature_Package_Search() && (
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix0) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix1) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix2) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix3) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix4) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix5) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix6) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix7) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix8) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix9) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix10) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix11) ||
            uri.firstSegmentsMatching(buildConfigHelper.deepLinkPackagePrefix12))
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): PackageDeepLinkAction {
        return PackageDeepLinkAction(getPackageRequest(uri))
    }

    /**
     * Carries the two dates out of extractDateInfo; both are nullable.
     */
    private data class PackageDate(
        val startDate: LocalDate?,
        val endDate: LocalDate?
    )

    companion object {
        /**
         * Zero-based positions in uri.pathSegments; index 0 is never read here, and INDEX_ORIGIN,
         * the highest, sets the eight-segment minimum.
         */
        private const val INDEX_DESTINATION = 1
        private const val INDEX_START_DATE = 2
        private const val INDEX_RETURN_DATE = 3
        private const val INDEX_DURATION = 4
        private const val INDEX_ADULTS = 5
        private const val INDEX_CHILDREN = 6
        private const val INDEX_ORIGIN = 7

        private const val PARAM_FS = "fs"

        /**
         * Matches only a hyphen followed by word characters up to the end, so the destination code
         * after it cannot contain another hyphen.
         */
        private val DESTINATION_REGEX = Regex("-(?=\\w+$)")
        private val DISPLAY_NAME_REGEX = Regex("[+,\\-]")
        private val COMMA_REGEX = Regex(",")
    }
}
