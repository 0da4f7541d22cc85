/*
 * Names what a fee-assistant event concerns, each entry mapped to the short lowercase string sent
 * under eventObject.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexFeeAssistantPayloadEventObject(val json: String) {
    EXPAND_BOTTOM_SHEET("expand"),
    COLLAPSE_BOTTOM_SHEET("collapse"),
    CABIN_BAGGAGE_INCREMENT_DECREMENT("cabinbag"),
    CHECKED_BAGGAGE_INCREMENT_DECREMENT("checkedbag"),
    PAYMENT_METHOD_SELECT_DESELECT("paymentmethod")
}
