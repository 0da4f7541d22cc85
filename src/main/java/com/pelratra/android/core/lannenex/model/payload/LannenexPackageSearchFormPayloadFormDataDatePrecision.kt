/*
 * Date flexibility offsets, each holding the literal string sent as its JSON value.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexPackageSearchFormPayloadFormDataDatePrecision(val json: String) {
    PLUS_THREE_DAYS("+3"),
    MINUS_THREE_DAYS("-3")
}
