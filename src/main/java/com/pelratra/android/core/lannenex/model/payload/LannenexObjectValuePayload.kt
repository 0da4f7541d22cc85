/*
 * Builds the same JSON shape as the context payload, but carries a source under eventSource
 * instead of eventContext.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexObjectValuePayload(
    val eventObject: String? = null,
    val eventValue: String? = null,
    val eventSource: String? = null,
) : LannenexPayload {

    /**
     * Each putOpt omits its key when the value is null, so only the supplied fields appear.
     */
    override fun toJson(): JSONObject =
        JSONObject().putOpt(PROP_EVENT_OBJECT, eventObject)
            .putOpt(PROP_EVENT_VALUE, eventValue)
            .putOpt(PROP_EVENT_SOURCE, eventSource)

    private companion object {
        const val PROP_EVENT_OBJECT = "eventObject"
        const val PROP_EVENT_VALUE = "eventValue"
        const val PROP_EVENT_SOURCE = "eventSource"
    }
}
