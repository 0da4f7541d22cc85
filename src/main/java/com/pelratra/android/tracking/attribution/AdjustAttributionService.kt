/*
 * Wraps the Adjust SDK behind AttributionSdk. init builds a sandbox or production config and
 * registers listeners that turn attribution updates into AdjustAttributionResponse and forward
 * deferred deep links. It then starts the SDK that the other methods call into. The two suspend
 * functions bridge Adjust callbacks into coroutines, and resolveLink also reports each resolved
 * link through track.
 */
package com.pelratra.android.tracking.attribution

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustLinkResolution
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.OnAdidReadListener
import com.pelratra.android.core.util.AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdjustAttributionService(private val application: Application) : AttributionSdk {

    private fun createConfig(isDebugBuild: Boolean, appToken: String): AdjustConfig {
        // Debug builds report to the sandbox environment so test traffic stays apart from
        // production data.
        val environment = if (isDebugBuild) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        return AdjustConfig(application, appToken, environment)
    }

    private fun handleAttributionChanged(attribution: AdjustAttribution): AdjustAttributionResponse {
        // A null trackerName or network reported by Adjust becomes an empty string here.
        val trackerName: String = attribution.trackerName ?: ""
        val network: String = attribution.network ?: ""
        return AdjustAttributionResponse(trackerName, network)
    }

    override fun init(
        isDebugBuild: Boolean,
        appToken: String,
        onAttributionChanged: (AdjustAttributionResponse) -> Unit,
        onDeepLinkReceived: (Uri) -> Unit
    ) {
        val config = createConfig(isDebugBuild, appToken)

        // Sets the domains the SDK sends its requests to.
        config.setUrlStrategy(listOf("adjust.net.in", "adjust.com"), true, false)
        config.enablePreinstallTracking()
        config.setOnAttributionChangedListener { attribution ->
            val attributionInternal = handleAttributionChanged(attribution)
            onAttributionChanged(attributionInternal)
        }
        config.setOnDeferredDeeplinkResponseListener {
            onDeepLinkReceived(it)
            // Returning false stops Adjust from opening the deferred link itself, so the app
            // handles it only through onDeepLinkReceived.
            false
        }
        Adjust.initSdk(config)
    }

    override fun setPushToken(token: String) {
        Adjust.setPushToken(token, application)
    }

    /**
     * Suspends until Adjust's resolution callback fires, then reports the resolved URL (possibly
     * null) through track and resumes with it.
     */
    override suspend fun resolveLink(link: String, servers: Array<String>): Uri? = suspendCoroutine { continuation ->
        AdjustLinkResolution.resolveLink(link, servers) { url ->
            track(url)
            continuation.resume(url)
        }
    }

    override fun track(uri: Uri?) {
        val adjustDeepLink = AdjustDeeplink(uri)
        Adjust.processDeeplink(adjustDeepLink, application)
    }

    /**
     * Options are added in list order, and an empty list sends only the overall consent. For
     * example, a boolean option ("p", "k", true) is added as p, k, "1".
     */
    override fun updateThirdPartyConsent(consent: Boolean, granularOptions: List<AdjustGranularOption>) {
        AppLog.debug(TAG, "Adjust updateThirdPartyConsent consent=${consent.toString().uppercase()}")
        AppLog.debug(TAG, "Adjust updateThirdPartyConsent granular options: ${granularOptions.toDebugString()}")
        val adjustSharing = AdjustThirdPartySharing(consent)
        granularOptions.forEach {
            adjustSharing.addGranularOption(it.partnerName, it.key, it.value)
        }
        Adjust.trackThirdPartySharing(adjustSharing)
    }

    /**
     * Suspends until Adjust reads the ad ID, and a null from the SDK is returned as null.
     */
    override suspend fun getAdid(): String? = suspendCoroutine { continuation ->
        Adjust.getAdid(continuation.asAdidReadListener())
    }

    /**
     * Formats options for logging, so two options give "k=1 (p) | n=5 (p)".
     */
    private fun List<AdjustGranularOption>.toDebugString(): String =
        joinToString(" | ") { "${it.key}=${it.value} (${it.partnerName})" }

    companion object {
        const val TAG = "AttributionSetup"
    }
}

/**
 * Adapts a continuation to Adjust's listener so the ad ID that is read resumes the waiting getAdid
 * call.
 */
private fun Continuation<String?>.asAdidReadListener() = object : OnAdidReadListener {
    override fun onAdidRead(adid: String?) = resume(adid)
}
