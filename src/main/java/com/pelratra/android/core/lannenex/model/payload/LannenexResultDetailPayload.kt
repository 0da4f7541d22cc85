/*
 * Serializes a result-detail event. The object and value are required. The result id (sent as
 * componentId), the position (respos) and the tap source are added only when non-null.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexResultDetailPayload(
        val eventObject: LannenexResultDetailEventObject,
        val eventValue: LannenexResultDetailEventValue,
        val resultId: String?,
        val resultPosition: Int?,
        val tapSource: LannenexStayResultDetailsTapSource? = null
) : LannenexPayload {

    override fun toJson() = JSONObject().apply {
        put("eventObject", eventObject.json)
        put("eventValue", eventValue.json)
        putOpt("componentId", resultId)
        putOpt("respos", resultPosition)
        // tapSource defaults to null, so callers that omit it produce no source key.
        putOpt(PROP_TAP_SOURCE, tapSource?.json)
    }

    companion object {

        const val EVENT_VALUE_SHOW = "show"

        private const val PROP_TAP_SOURCE = "source"
    }
}
