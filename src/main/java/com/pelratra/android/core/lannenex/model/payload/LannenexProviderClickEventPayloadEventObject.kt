/*
 * Names the two provider-click targets and their JSON strings.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexProviderClickEventPayloadEventObject(val json: String) {

    BOOKING_LINK("bookinglink"),
    OPEN_DETAILS("opendetails")
}
