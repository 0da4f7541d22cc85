/*
 * Event actions with their JSON strings; DESELECT is sent as "unselect", not "deselect".
 */
package com.pelratra.android.core.lannenex.model.payload

enum class LannenexFeeAssistantPayloadEventAction(val json: String) {
    INCREMENT("increment"),
    DECREMENT("decrement"),
    SELECT("select"),
    DESELECT("unselect")
}
