/*
 * Reads the launching intent's URI, decodes it when it is a Hermes deep link, and turns its query
 * parameters into attribution state. When buildConfigHelper.isDrarivel is set, it first writes
 * three HC cookies from a_aid, brandId and label, whether or not the device is online. Then, only
 * when the device is online and a URI is present, it stores an affiliate and placement in the
 * session and suspends until that update completes. It uses the HC parameters when isDrarivel is
 * set and a_aid or label appears, and the plain a and p parameters otherwise.
 */
package com.pelratra.android.preferences.initializers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.cookie.business.impl.CookieValidator
import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.linking.HermesV2DeepLinkHandler
import app.cookie.debug.DebugCookieManager
import app.network.NetworkStatus
import kotlinx.coroutines.rx3.await

class UriAttributionInitializer(
    private val context: Context,
    private val buildConfigHelper: AppConfig,
    private val cookieRepository: DebugCookieManager,
    private val sessionManager: SessionManager3,
    private val networkStateManager: NetworkStatus,
    private val cookieValidator: CookieValidator,
) : Initializer {
    override suspend fun execute(intent: Intent?) {
        val uriData = intent?.data
        // Null when the intent or its data is missing; in that case no session update happens and
        // every HC cookie gets a null value.
        val hermesDecodedData = uriData?.let { getHermesDecodedData(it, context) }

        if (buildConfigHelper.isDrarivel) {
            setupHCCookiesForAttribution(hermesDecodedData)
        }

        if (networkStateManager.isDeviceOnline && hermesDecodedData != null) {
            if (buildConfigHelper.isDrarivel && containsHCAttributionParameter(hermesDecodedData)) {
                setUpHCAffiliateAndPlacement(hermesDecodedData)
            } else {
                setUpAffiliateAndPlacement(hermesDecodedData)
            }
        }
    }

    /**
     * Checks presence, not content: an empty a_aid= still routes to the HC path. There the blank
     * value yields no affiliate, and the a and p parameters are never read.
     */
    private fun containsHCAttributionParameter(uri: Uri): Boolean =
        listOf("a_aid", "label")
            .any { uri.getSafeQueryParameter(it) != null }

    /**
     * Values that cookieValidator rejects become null, just like an absent or blank parameter.
     */
    private fun getCookieValueQueryParameter(
        uri: Uri?,
        paramName: String,
    ): String? =
        uri
            ?.getNonBlankQueryParameter(paramName)
            ?.takeIf { cookieValidator.isValidCookieValue(it) }

    // Falls back to the original uri when it is not a decodable Hermes link.
    private fun getHermesDecodedData(
        uriData: Uri,
        context: Context,
    ): Uri {
        val hermesHandler = HermesV2DeepLinkHandler(context)
        // takeIf yields null for a URI the handler does not handle, which sends the elvis below to
        // the original uriData.
        val sanitizedHermesUri = uriData.takeIf(hermesHandler::handles)
        return sanitizedHermesUri?.let(hermesHandler::getDecodedHermesV2Uri) ?: uriData
    }

    /**
     * Blank values count as absent; for example, a=%20 decodes to a single space and returns null.
     */
    private fun Uri?.getNonBlankQueryParameter(name: String): String? = this?.getSafeQueryParameter(name)?.takeUnless { it.isBlank() }

    /**
     * Uri.getQueryParameter throws UnsupportedOperationException for opaque URIs such as mailto:x.
     * The exception is logged together with the URI and turned into null, so callers see it as a
     * missing parameter.
     */
    private fun Uri?.getSafeQueryParameter(name: String): String? =
        this?.run {
            try {
                getQueryParameter(name)
            } catch (e: UnsupportedOperationException) {
                AppLog.errorWithExtras(throwable = e) {
                    addExtra("OFFENDING_URI", this@run.toString())
                }
                null
            }
        }

    private suspend fun setUpAffiliateAndPlacement(hermesDecodedData: Uri) {
        val affiliate = hermesDecodedData.getNonBlankQueryParameter("a")
        val placement = hermesDecodedData.getNonBlankQueryParameter("p")

        if (affiliate != null || placement != null) {
            sessionManager.updateSessionForAffiliateAndPlacement(
                affiliate = affiliate,
                placement = placement,
            ).await()
        }
    }

    private suspend fun setUpHCAffiliateAndPlacement(uri: Uri) {
        // The affiliate is joined from "kan", the a_aid and, when present, the brand id.
        val affiliate =
            uri
                .getNonBlankQueryParameter("a_aid")
                ?.let { aid ->
                    listOfNotNull(
                        "kan",
                        aid,
                        uri.getNonBlankQueryParameter("brandId"),
                    ).joinToString("_")
                }
        // Example: a_aid=123&brandId=9&label=x gives affiliate kan_123_9 and placement x. Without
        // brandId the affiliate is kan_123. With only label present, the affiliate stays null and
        // only the placement is passed.
        val placement = uri.getNonBlankQueryParameter("label")

        if (affiliate != null || placement != null) {
            sessionManager.updateSessionForAffiliateAndPlacement(
                affiliate = affiliate,
                placement = placement,
            ).await()
        }
    }

    /**
     * Each cookie is set even when its value is null, which happens for a missing, blank or
     * rejected parameter, or when there is no URI.
     */
    private fun setupHCCookiesForAttribution(hermesDecodedData: Uri?) {
        cookieRepository.setKayakCookie(
            CookieName.HC_AFFILIATE,
            hermesDecodedData?.let { getCookieValueQueryParameter(it, "a_aid") },
        )
        cookieRepository.setKayakCookie(
            CookieName.HC_BRAND_ID,
            hermesDecodedData?.let { getCookieValueQueryParameter(it, "brandId") },
        )
        cookieRepository.setKayakCookie(
            CookieName.HC_LABEL,
            hermesDecodedData?.let { getCookieValueQueryParameter(it, "label") },
        )
    }
}
