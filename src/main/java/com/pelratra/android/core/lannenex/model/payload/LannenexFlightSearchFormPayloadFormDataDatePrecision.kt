/*
 * Date flexibility choices; json is the written string, e.g. PLUS_MINUS_TWO gives "+-2".
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexFlightSearchFormPayloadFormDataDatePrecision(val json: String) {
    EXACT("exact"),
    PLUS_ONE("+1"),
    MINUS_ONE("-1"),
    PLUS_MINUS_ONE("+-1"),
    PLUS_MINUS_TWO("+-2"),
    PLUS_MINUS_THREE("+-3")
}
