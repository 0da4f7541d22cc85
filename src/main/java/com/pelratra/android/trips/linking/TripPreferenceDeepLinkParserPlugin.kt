/*
 * Recognizes trips-preferences links only by the configured prefix, through firstSegmentsMatching.
 * Parsing ignores the rest of the URI and always returns the single TripPreferenceDeepLinkAction
 * object.
 */
package com.pelratra.android.trips.linking

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatching

class TripPreferenceDeepLinkParserPlugin(private val buildConfigHelper: AppConfig) :
    DeepLinkParserPlugin<TripPreferenceDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        return uri.firstSegmentsMatching(buildConfigHelper.deepLinkTripsPreferencesPrefix)
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): TripPreferenceDeepLinkAction {
        return TripPreferenceDeepLinkAction
    }
}
