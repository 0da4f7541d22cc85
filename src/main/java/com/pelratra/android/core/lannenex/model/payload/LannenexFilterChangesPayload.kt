/*
 * Turns a filter-change event into a JSON object. eventObject is always written, and every other
 * field is added only when it is non-null. For example, LannenexFilterChangesPayload("sort", null,
 * hid = "42") yields {"eventObject":"sort","hid":"42"}.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexFilterChangesPayload(
    val eventObject: String,
    val eventValue: String?,
    val eventAction: String? = null,
    val eventContext: String? = null,
    val hid: String? = null,
    val bid: String? = null,
    val ctid: String? = null,
    val nhid: String? = null,
    val differentDrop: String? = null
) : LannenexPayload {
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("eventObject", eventObject)
            // eventValue has no default, so callers must pass it, but passing null still leaves
            // the key out.
            putOpt("eventValue", eventValue)
            putOpt(PROP_EVENT_ACTION, eventAction)
            putOpt(PROP_EVENT_CONTEXT, eventContext)
            putOpt(PROP_HOTEL_ID, hid)
            putOpt(PROP_BRAND_ID, bid)
            putOpt(PROP_CITY_ID, ctid)
            putOpt(PROP_NEIGHBORHOOD_ID, nhid)
            putOpt(PROP_DIFFERENT_DROP, differentDrop)
        }
    }

    /**
     * The JSON keys are short ids, and differentDrop is written in snake case as different_drop.
     */
    companion object {
        private const val PROP_EVENT_ACTION = "eventAction"
        private const val PROP_EVENT_CONTEXT = "eventContext"
        private const val PROP_HOTEL_ID = "hid"
        private const val PROP_BRAND_ID = "bid"
        private const val PROP_CITY_ID = "ctid"
        private const val PROP_NEIGHBORHOOD_ID = "nhid"
        private const val PROP_DIFFERENT_DROP = "different_drop"
    }
}
