/*
 * Holds one car search form event and turns it into a flat JSONObject. The prefilled and selected
 * form data are nested through their own toJson calls, and the event object and search type are
 * written as their enum strings.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexCarSearchFormPayload(
    val eventObject: LannenexCarSearchFormPayloadEventObject,
    val eventValue: String = "submit",
    val isChanged: Boolean,
    val componentId: String,
    val preFilled: LannenexCarSearchFormPayloadFormData,
    val selected: LannenexCarSearchFormPayloadFormData,
    val searchType: LannenexSearchFormPayloadSearchType = LannenexSearchFormPayloadSearchType.CARS
) : BaseLannenexPayload(), LannenexPayload {

    override fun toJson() = JSONObject().apply {
        put("eventObject", eventObject.json)
        put("eventValue", eventValue)
        // The flag goes out as the number 1 or 0, not as a JSON boolean, under the key "changed".
        put("changed", if (isChanged) 1 else 0)
        put("componentId", componentId)
        put("prefilled", preFilled.toJson())
        put("selected", selected.toJson())
        put("searchType", searchType.json)
    }
}
