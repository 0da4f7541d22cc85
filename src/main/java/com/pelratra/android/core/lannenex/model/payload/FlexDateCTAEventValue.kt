/*
 * Call-to-action event values, each paired with the string written into JSON.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class FlexDateCTAEventValue(val json: String) {
    SHOW("show"),
    APPLY("apply")
}
