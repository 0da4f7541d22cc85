/*
 * Maps each flight search passenger type to the short code held in `json` for the form payload.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexFlightSearchFormPayloadFormDataPTC(val json: String) {
    ADULTS_NO_SENIORS("ANS"),
    ADULTS("ADT"),
    SENIORS("SNR"),
    YOUTHS("YTH"),
    CHILDREN("CHD"),
    SEAT_INFANTS("INS"),
    LAP_INFANTS("INL"),
}
