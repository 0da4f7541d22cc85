/*
 * Contract for the attribution SDK: start it, pass on push tokens and deep links, update
 * third-party consent, and resolve links or read the ad ID without blocking.
 */
package com.pelratra.android.tracking.attribution

import android.net.Uri

interface AttributionSdk {
    fun init(isDebugBuild: Boolean, appToken: String, onAttributionChanged: (AdjustAttributionResponse) -> Unit, onDeepLinkReceived: (Uri) -> Unit)

    fun setPushToken(token: String)

    suspend fun resolveLink(link: String, servers: Array<String>): Uri?

    fun track(uri: Uri?)

    fun updateThirdPartyConsent(consent: Boolean, granularOptions: List<AdjustGranularOption>)

    suspend fun getAdid(): String?
}
