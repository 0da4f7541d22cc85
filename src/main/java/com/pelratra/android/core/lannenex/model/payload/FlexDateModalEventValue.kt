/*
 * Modal event values, each paired with the string written into JSON.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class FlexDateModalEventValue(val json: String) {
    SHOW("show"),
    VIEW("view"),
    SELECT_DATES("selectdates"),
    CLOSE("close")
}
