/*
 * Serializes a hotel search form submission. The prefilled and selected form data each convert
 * through their own toJson and are nested under separate keys, and searchType is written as its
 * json string.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

/**
 * Only isChanged, componentId, preFilled and selected must be supplied. eventValue defaults to
 * "submit" and searchType to HOTELS.
 */
data class LannenexHotelSearchFormPayload(
        val eventValue: String = "submit",
        val isChanged: Boolean,
        val componentId: String,
        val preFilled: LannenexHotelSearchFormPayloadFormData,
        val selected: LannenexHotelSearchFormPayloadFormData,
        val searchType: LannenexSearchFormPayloadSearchType = LannenexSearchFormPayloadSearchType.HOTELS
) : BaseLannenexPayload(), LannenexPayload {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("eventValue", eventValue)
            // The flag is sent as the number 1 or 0 rather than a JSON boolean, so isChanged =
            // true yields "changed":1.
            put("changed", if (isChanged) 1 else 0)
            put("componentId", componentId)
            put("prefilled", preFilled.toJson())
            put("selected", selected.toJson())
            put("searchType", searchType.json)
        }
    }
}
