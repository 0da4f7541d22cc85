/*
 * Builds the JSON sent when a flight search form is submitted. It pairs the prefilled and selected
 * form data with the trip kind, change flag, component id and search type. Nested form data
 * serialize through their own toJson, and enums contribute their json strings.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexFlightSearchFormPayload(
    val eventObject: LannenexFlightSearchFormPayloadEventObject,
    val eventValue: String = "submit",
    val isChanged: Boolean,
    val componentId: String,
    val preFilled: LannenexFlightSearchFormPayloadFormData,
    val selected: LannenexFlightSearchFormPayloadFormData,
    val searchType: LannenexSearchFormPayloadSearchType = LannenexSearchFormPayloadSearchType.FLIGHTS
) : BaseLannenexPayload(), LannenexPayload {
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("eventObject", eventObject.json)
            put("eventValue", eventValue)
            // Written as the number 1 or 0, not as a JSON boolean.
            put("changed", if (isChanged) 1 else 0)
            put("componentId", componentId)
            put("prefilled", preFilled.toJson())
            put("selected", selected.toJson())
            put("searchType", searchType.json)
        }
    }
}
