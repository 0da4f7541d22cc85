/*
 * Pairs an optional URL result with optional deeplink session data, both null by default.
 */
package com.pelratra.android.linking.flight

import com.pelratra.android.core.session.DeeplinkSessionData

data class FlightSearchUrlSessionResult(
    val urlResult: UrlResult? = null,
    val sessionData: DeeplinkSessionData? = null,
)
