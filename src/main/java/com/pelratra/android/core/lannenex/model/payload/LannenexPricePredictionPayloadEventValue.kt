/*
 * Lists the price-prediction verdicts, each paired with its JSON string.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexPricePredictionPayloadEventValue(val json: String) {
    BUY("buy"),
    WAIT("wait"),
    STRONG_BUY("strong_buy"),
    UNKNOWN("unknown"),
}
