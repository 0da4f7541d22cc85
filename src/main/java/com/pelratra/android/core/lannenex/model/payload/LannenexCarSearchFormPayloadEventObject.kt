/*
 * Drop-off event values, each mapped to the string sent as JSON.
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexCarSearchFormPayloadEventObject(val json: String) {
    SAME_DROP_OFF("SAME_DROP"),
    DIFFERENT_DROP_OFF("DIFFERENT_DROP")
}
