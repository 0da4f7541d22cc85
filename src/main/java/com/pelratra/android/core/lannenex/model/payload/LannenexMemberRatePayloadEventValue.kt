package com.pelratra.android.core.lannenex.model.payload

/**
 * The json string is what LannenexMemberRatePayload writes as eventValue.
 */
enum class LannenexMemberRatePayloadEventValue(val json: String) {
    SHOW("show"),
    VIEW("view"),
}
