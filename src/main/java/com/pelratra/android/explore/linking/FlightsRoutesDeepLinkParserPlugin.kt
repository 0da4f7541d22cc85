/*
 * Resolves web links for flight routes into recursive deep-link actions, accepting them only when
 * both the Explore and Flights Search features are on. A remote converter is asked first, with a
 * timeout. A timeout or any other error is logged together with the URI, and the plugin then
 * builds an Explore link from location ids in the path instead. Cancellations other than the
 * timeout are passed on to the caller.
 */
package com.pelratra.android.explore.linking

import android.net.Uri
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.deeplink.action.RecursiveDeepLinkAction
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.core.deeplink.parser.firstSegmentsMatchingAny
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import galronia.api.GalroNiaApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeout
import app.preferences.AppPreferences
import java.util.concurrent.CancellationException

class FlightsRoutesDeepLinkParserPlugin(
    private val applicationSettings: AppPreferences,
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper,
    private val linksConverterRetrofitService: GalroNiaApi
) : DeepLinkParserPlugin<RecursiveDeepLinkAction> {

    companion object {
        /**
         * Upper bound for the converter call; past it withTimeout throws and the local fallback is
         * tried.
         */
        private const val CONVERTER_TIMEOUT_MS = 10_000L

        private const val EXPLORE_SEO_LOCATION_PATTERN_GROUP_LOCATION_ID = 2
        /**
         * The greedy first group pushes the split to the last dash, so group 2 is everything after
         * it: "new-york-5128581" gives "5128581". Segments with no dash do not match.
         */
        private val exploreSeoLocationPattern = Regex("(.+)\\x2D([^\\x2D]+)")
    }

    /**
     * Both feature flags must be on before the path is checked against the four configured
     * prefixes.
     */
    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean =
        appConfig.Feature_Explore() && appConfig.Feature_Flights_Search() && uri.firstSegmentsMatchingAny(
            buildConfigHelper.deepLinkGalroNiaPrefix0,
            buildConfigHelper.deepLinkGalroNiaPrefix1,
            buildConfigHelper.deepLinkGalroNiaPrefix2,
            buildConfigHelper.deepLinkGalroNiaPrefix3,
        )

    override suspend fun parseRecognizedDeepLink(uri: Uri): RecursiveDeepLinkAction? {
        val convertedAction = try {
            withTimeout(CONVERTER_TIMEOUT_MS) {
                val convertedUrl = linksConverterRetrofitService.resolveGalroNiaUrl(uri.toString()).await()
                return@withTimeout RecursiveDeepLinkAction(Uri.parse(convertedUrl))
            }
        } catch (e: TimeoutCancellationException) {
            AppLog.errorWithExtras(message = "Could not resolve deep link in time", throwable = e) {
                addExtra("uri", uri.toString())
            }
            null
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so that cancelling the caller's coroutine still
            // stops this call.
            throw e
        } catch (e: Exception) {
            AppLog.errorWithExtras(message = "Error resolving deep link", throwable = e) {
                addExtra("uri", uri.toString())
            }
            null
        }

        // A null from any failure of the converter hands over to local parsing of the path.
        val exploreAction = convertedAction ?: fallbackTransformIntoExploreDeepLink(uri)

        if (exploreAction != null) {
            return exploreAction
        }

        return null
    }

    private fun fallbackTransformIntoExploreDeepLink(uri: Uri): RecursiveDeepLinkAction? {
        // Takes the location id after the last dash of the first and the last matching path segments
        // and builds an Explore deep link from them
        var locationId1: String? = null
        var locationId2: String? = null
        // The first path segment is skipped, so only the segments after it are searched.
        uri.pathSegments.subList(1, uri.pathSegments.size).forEach { segment ->
            val match = exploreSeoLocationPattern.find(segment)
            val locationId = match?.groupValues?.getOrNull(EXPLORE_SEO_LOCATION_PATTERN_GROUP_LOCATION_ID)
                ?: return@forEach
            when {
                // The first matching segment fixes locationId1, and every later match overwrites
                // locationId2, so it ends up holding the last match.
                locationId1 == null -> {
                    locationId1 = locationId
                }

                else -> {
                    locationId2 = locationId
                }
            }
        }

        // With fewer than two matching segments there is nothing to build, and null is returned.
        if (locationId1 != null && locationId2 != null) {
            // requireNotNull throws IllegalArgumentException if the settings return no server URL.
            val exploreUrl = requireNotNull(
                applicationSettings.getServerUrl(
                    "${buildConfigHelper.deepLinkExplorePrefix}/$locationId1-$locationId2"
                )
            )
            return RecursiveDeepLinkAction(Uri.parse(exploreUrl))
        }
        return null
    }
}
