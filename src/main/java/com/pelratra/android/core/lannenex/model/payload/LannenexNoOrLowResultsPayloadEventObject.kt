/*
 * Sole event object, and default, of LannenexNoOrLowResultsPayload.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexNoOrLowResultsPayloadEventObject(val json: String) {
    INLINE_FILTERS("inlineFilters")
}
