/*
 * Builds the JSON object for one search-box event from its fields, as this payload's
 * LannenexPayload.toJson. Text, custom and eventValue always get a key, while each nullable field
 * is written only when set.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexSmartyPayload(
    val eventObject: String?,
    val eventValue: String = "select",
    val text: String,
    val pos: Int?,
    val type: String?,
    val includenearby: Boolean,
    val locid: String?,
    val indexId: String?,
    val custom: String,
    val componentId: String?,
    val searchFormType: String?
) : LannenexPayload {

    override fun toJson(): JSONObject = JSONObject().apply {
        putOpt(PROP_EVENT_OBJECT, eventObject)
        put(PROP_EVENT_VALUE, eventValue)
        // A null pos leaves no "pos" key at all rather than a null entry, and the other putOpt
        // fields behave the same.
        putOpt(PROP_POS, pos)
        putOpt(PROP_TYPE, type)
        put(PROP_TEXT, text)
        // Sent as a number, not a JSON boolean: true gives 1 and false gives 0.
        put(PROP_INCLUDE_NEARBY, if (includenearby) 1 else 0)
        putOpt(PROP_LOCATION_ID, locid)
        putOpt(PROP_INDEX_ID, indexId)
        put(PROP_CUSTOM, custom)
        putOpt(PRO_COMPONENT_ID, componentId)
        putOpt(PROP_SEARCH_FORM_TYPE, searchFormType)
        // putOpt is a guaranteed way to avoid the null value in the json
    }

    /**
     * Wire key names, so changing one changes the key that every reader of this JSON must look
     * for.
     */
    companion object {
        private const val PROP_EVENT_OBJECT: String = "eventObject"
        private const val PROP_EVENT_VALUE: String = "eventValue"
        private const val PROP_POS: String = "pos"
        private const val PROP_TYPE: String = "type"
        private const val PROP_TEXT: String = "text"
        private const val PROP_INCLUDE_NEARBY: String = "includenearby"
        private const val PROP_LOCATION_ID: String = "locid"
        private const val PROP_INDEX_ID: String = "indexId"
        private const val PROP_CUSTOM: String = "custom"
        private const val PRO_COMPONENT_ID: String = "componentId"
        private const val PROP_SEARCH_FORM_TYPE: String = "searchFormType"
    }
}
