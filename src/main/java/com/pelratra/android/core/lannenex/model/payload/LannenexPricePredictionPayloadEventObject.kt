/*
 * Lists the price-prediction event objects, each with its JSON string.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexPricePredictionPayloadEventObject(val json: String) {
    TEASER_SHOWN("show"),
    POPUP_SHOWN("info")
}
