/*
 * Connects the app to the Adjust attribution SDK through the adjustAdapter wrapper. init pushes
 * third-party consent first, then starts the SDK with callbacks for attribution changes and
 * deferred deep links, then stores the Adjust adid in the session. Each callback and the adid
 * lookup runs as a coroutine on externalScope. Failures there are logged rather than thrown, so
 * none of them reach the SDK or the caller.
 */
package com.pelratra.android

import android.app.Application
import android.net.Uri
import com.pelratra.android.common.linking.DeferredDeepLinkManager
import com.pelratra.android.core.analytics.DataCollectionHelper
import com.pelratra.android.core.net.HttpRedirectResolver
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.tracking.attribution.AdjustAttributionResponse
import com.pelratra.android.tracking.attribution.AdjustGranularPartnerBooleanOption
import com.pelratra.android.tracking.attribution.AdjustGranularPartnerIntegerOption
import com.pelratra.android.tracking.attribution.AttributionSdk
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import tracking.TrackingManager

class AttributionManagerImpl internal constructor(
    private val application: Application,
    private val buildConfigHelper: AppConfig,
    private val sessionManager: SessionManager3,
    private val trackingManager: TrackingManager,
    private val adjustAdapter: AttributionSdk,
    private val deferredDeepLinkManager: DeferredDeepLinkManager,
    private val externalScope: CoroutineScope,
    private val httpRedirectResolver: HttpRedirectResolver,
    private val dataCollectionHelper: DataCollectionHelper,
) : AttributionManager {

    override fun init() {
        // Runs before adjustAdapter.init, so the consent options are handed over ahead of
        // initialization.
        updateMivaTro()
        adjustAdapter.init(
            isDebugBuild = buildConfigHelper.isDebugBuild,
            appToken = application.getString(R.string.adjust_tracking_token),
            onAttributionChanged = ::handleAttributionChanged,
            onDeepLinkReceived = ::handleDeferredDeepLink
        )
        // Runs after init because it reads the adid from the adapter. It only launches a
        // coroutine, so init returns without waiting for the adid.
        updateSessionWithAdid()
    }

    override fun setPushToken(token: String) {
        adjustAdapter.setPushToken(token)
    }

    override fun track(uri: Uri?) {
        adjustAdapter.track(uri)
    }

    /**
     * Sends one overall sharing flag plus a combined list of five granular options: three Google
     * DMA booleans taken from the consent helpers and two Facebook integers. It is public, so it
     * can be called again later to resend the current flags.
     */
    override fun updateMivaTro() {
        val consentFlags = dataCollectionHelper.getMivaTroFlags()
        val googleDmaOptions = listOf(
            AdjustGranularPartnerBooleanOption(GOOGLE_DMA, GOOGLE_DMA_EEA_COUNTRY, dataCollectionHelper.isEuropeDigitalMarketsActCountry()),
            AdjustGranularPartnerBooleanOption(GOOGLE_DMA, GOOGLE_DMA_AD_PERSONALIZATION, consentFlags.isAdPersonalizationAllowed),
            AdjustGranularPartnerBooleanOption(GOOGLE_DMA, GOOGLE_DMA_AD_USER_DATA, consentFlags.isAdUserDataAllowed)
        )
        // Both Facebook data-processing options are always 0, whatever the consent flags say.
        val facebookOptions = listOf(
            AdjustGranularPartnerIntegerOption(FACEBOOK, DATA_PROCESSING_OPTIONS_COUNTRY, 0),
            AdjustGranularPartnerIntegerOption(FACEBOOK, DATA_PROCESSING_OPTIONS_STATE, 0)
        )
        adjustAdapter.updateThirdPartyConsent(
            consent = dataCollectionHelper.isThirdPartySDKDataSharingAllowed(),
            granularOptions = googleDmaOptions + facebookOptions
        )
    }

    private fun handleAttributionChanged(data: AdjustAttributionResponse) {
        // Destructuring takes the response's first two components in order, as trackerName and
        // then network.
        val (trackerName, network) = data
        // The session update is launched and not awaited, so the GA event below may be sent before
        // it finishes. On failure, the tracker name is attached to the logged error.
        externalScope.launch {
            suspendRunCatching {
                sessionManager.updateSessionForAdjustTracker(trackerName)
            }.onFailure {
                AppLog.errorWithExtras(message = "Failed to update session for Adjust tracker", throwable = it) {
                    addExtra("trackerName", trackerName)
                }
            }
        }
        // The comparison ignores case. For example, "organic" or "ORGANIC" skips the event, while
        // "Facebook" tracks it.
        if (!"Organic".equals(network, true)) {
            trackingManager.trackGAEvent("adjust", "received-install-attribution", trackerName)
        }
    }

    private fun handleDeferredDeepLink(uri: Uri) {
        externalScope.launch {
            suspendRunCatching {
                // The whole redirect resolution is bounded by RESOLUTION_TIMEOUT, which is 5
                // seconds. If the final URI is null, no deferred link is set.
                withTimeout(RESOLUTION_TIMEOUT) {
                    httpRedirectResolver.getFinalUri(uri)?.let {
                        deferredDeepLinkManager.setDeferredDeepLink(it)
                    }
                }
            }.onFailure {
                AppLog.error(message = "Failed to handle deferred deep link", throwable = it)
            }
        }
    }

    /**
     * Returns the launched Job, which init ignores.
     */
    private fun updateSessionWithAdid() = externalScope.launch {
        suspendRunCatching {
            val adid = adjustAdapter.getAdid()
            sessionManager.updateAdjustAdid(adid)
        }.onFailure {
            AppLog.error(message = "Failed to update session with Adjust adid", throwable = it)
        }
    }

    companion object {
        /**
         * This value is public, unlike the other constants, so code outside the class can read the
         * same timeout.
         */
        val RESOLUTION_TIMEOUT = 5.seconds
        private const val DATA_PROCESSING_OPTIONS_COUNTRY = "data_processing_options_country"
        private const val DATA_PROCESSING_OPTIONS_STATE = "data_processing_options_state"
        private const val FACEBOOK = "facebook"
        private const val GOOGLE_DMA = "google_dma"
        private const val GOOGLE_DMA_AD_PERSONALIZATION = "ad_personalization"
        private const val GOOGLE_DMA_AD_USER_DATA = "ad_user_data"
        private const val GOOGLE_DMA_EEA_COUNTRY = "eea"
    }
}
