/*
 * Actions recorded on inline filters, written as eventValue JSON strings.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexNoOrLowResultsPayloadEventValue(val json: String) {
    INDIVIDUAL("individual"),
    CLEAR_ALL("clearAll")
}
