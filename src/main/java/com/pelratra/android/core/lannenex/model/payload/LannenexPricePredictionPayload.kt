/*
 * Describes a price-prediction analytics event and builds its JSON object. The event object is
 * always written; the value, context and search type are added only when set.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexPricePredictionPayload(
        val eventObject: LannenexPricePredictionPayloadEventObject,
        val eventValue: LannenexPricePredictionPayloadEventValue? = null,
        val searchType: String? = null,
        val eventContext: String? = null
) : LannenexPayload {

    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject.json)
        // putOpt ignores a null value, so an absent eventValue leaves the key out instead of
        // writing JSON null.
        putOpt(PROP_EVENT_VALUE, eventValue?.json)
        putOpt(PROP_EVENT_CONTEXT, eventContext)
        putOpt(PROP_SEARCH_TYPE, searchType)
    }

    companion object {

        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_CONTEXT = "eventContext"
        private const val PROP_SEARCH_TYPE = "searchType"
    }
}
