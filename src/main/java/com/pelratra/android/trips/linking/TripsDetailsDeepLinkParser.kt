/*
 * Recognises deep links whose path starts with the configured trip prefix and turns them into a
 * TripsDetailsDeepLinkAction with an optional trip id and hash. The number of path segments picks
 * the format. With two segments, one segment packs both values. With four, they sit in separate
 * segments.
 */
package com.pelratra.android.trips.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

internal class TripsDetailsDeepLinkParser(private val buildConfigHelper: AppConfig) : DeepLinkParserPlugin<TripsDetailsDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // A third segment of exactly "checkin" makes the link unrecognised here. The size test
        // runs first, so a path with fewer than three segments is never indexed at position 2.
        return uri.firstSegmentsMatching(buildConfigHelper.deepLinkTripPrefix) &&
                (uri.pathSegments.size <= CHECK_IN_INDEX || uri.pathSegments[CHECK_IN_INDEX] != "checkin")
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): TripsDetailsDeepLinkAction {
        val uriSegmentSize = uri.pathSegments.size
        // Any segment count other than 2 or 4 still yields an action, but with both values null
        // rather than an error.
        val segment = when (uriSegmentSize) {
            TRIP_DETAIL_URI_SEGMENT_MIN_SIZE -> uri.pathSegments[TRIP_ID_INDEX].extractMinSizeTrip()
            TRIP_DETAIL_URI_SEGMENT_MAX_SIZE -> uri.extractMaxSizeTrip()
            else -> null to null
        }

        return TripsDetailsDeepLinkAction(tripId = segment.first, tripHash = segment.second)
    }

    private fun Uri.extractMaxSizeTrip(): Pair<String?, String?> =
        pathSegments.getOrNull(TRIP_ID_INDEX) to pathSegments.getOrNull(TRIP_HASH_INDEX)

    // One segment packs the trip id (after its first character) and the trip hash that follows it.
    private fun String.extractMinSizeTrip(): Pair<String?, String?> {
        // Example: "x123456!ab" (length 10) gives id "123456" from indices 1 to 6 and hash "!ab"
        // from index 7 on. A segment without '!' or no longer than 7 gives both null.
        val trip = if (contains('!') && length > TRIP_ID_END_INDEX) this else null
        return trip?.substring(TRIP_ID_START_INDEX, TRIP_ID_END_INDEX) to trip?.substring(TRIP_ID_END_INDEX, trip.length)
    }

    companion object {
        private const val TRIP_ID_INDEX = 1
        private const val TRIP_ID_START_INDEX = 1
        private const val TRIP_ID_END_INDEX = 7
        private const val CHECK_IN_INDEX = 2
        private const val TRIP_HASH_INDEX = 3
        private const val TRIP_DETAIL_URI_SEGMENT_MIN_SIZE = 2
        private const val TRIP_DETAIL_URI_SEGMENT_MAX_SIZE = 4
    }
}
