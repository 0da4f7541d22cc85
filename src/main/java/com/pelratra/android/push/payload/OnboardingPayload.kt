/*
 * Marketing push payload subtype that only adds the type string "onboarding".
 */
package com.pelratra.android.push.payload

class OnboardingPayload : MarketingPayload() {
    companion object {
        const val GCM_TYPE = "onboarding"
    }
}
