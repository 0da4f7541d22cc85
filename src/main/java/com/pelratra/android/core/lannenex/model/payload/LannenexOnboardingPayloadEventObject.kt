/*
 * Enumerates onboarding controls; each value is its lowercase string with no separators.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexOnboardingPayloadEventObject(val value: String) {
    CONTINUE("continue"),
    SKIP("skip"),
    FORWARD("forward"),
    BACKWARD("backward"),
    ENABLE_PRICE("enableprice"),
    LATER("later"),
}
