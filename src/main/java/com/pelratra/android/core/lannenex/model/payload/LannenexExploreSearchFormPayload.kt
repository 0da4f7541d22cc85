/*
 * Serializes an explore search form submission, nesting the prefilled and selected form data as
 * child JSON objects beside the change flag and search type.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexExploreSearchFormPayload(
    val eventValue: String = "submit",
    val isChanged: Boolean,
    val componentId: String,
    val preFilled: LannenexExploreSearchFormPayloadFormData,
    val selected: LannenexExploreSearchFormPayloadFormData,
    val searchType: LannenexSearchFormPayloadSearchType = LannenexSearchFormPayloadSearchType.FLIGHTS
) : BaseLannenexPayload(), LannenexPayload {

    override fun toJson() = JSONObject().apply {
        put("eventValue", eventValue)
        // The flag is sent as the number 1 or 0, not as a JSON boolean.
        put("changed", if (isChanged) 1 else 0)
        put("componentId", componentId)
        put("prefilled", preFilled.toJson())
        put("selected", selected.toJson())
        put("searchType", searchType.json)
    }
}
