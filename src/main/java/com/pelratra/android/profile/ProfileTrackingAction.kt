/*
 * Tracking action names; json holds the string sent as the event name.
 */
package com.pelratra.android.profile

enum class ProfileTrackingAction(val json: String) {
    CLICK("click")
}
