/*
 * Lists onboarding gestures, each paired with its lowercase string form.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexOnboardingPayloadEventName(val value: String) {
    CLICK(value = "click"),
    SWIPE("swipe"),
}
