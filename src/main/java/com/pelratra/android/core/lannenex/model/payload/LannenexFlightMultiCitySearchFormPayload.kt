/*
 * Builds the JSON body for a submitted multi-city flight search form event. The event object,
 * event value and search type default to fixed constants, and the caller supplies the change flag,
 * the component id and two form snapshots. Those snapshots, preFilled and selected, are serialized
 * by their own toJson and nested under "prefilled" and "selected".
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

data class LannenexFlightMultiCitySearchFormPayload(
    val eventObject: LannenexFlightMultiCitySearchFormPayloadEventObject = LannenexFlightMultiCitySearchFormPayloadEventObject.MULTI_CITY,
    val eventValue: String = "submit",
    val isChanged: Boolean,
    val componentId: String,
    val preFilled: LannenexFlightMultiCitySearchFormPayloadFormData,
    val selected: LannenexFlightMultiCitySearchFormPayloadFormData,
    val searchType: LannenexSearchFormPayloadSearchType = LannenexSearchFormPayloadSearchType.FLIGHTS,
) : BaseLannenexPayload(), LannenexPayload {

    @Throws(JSONException::class)
    override fun toJson(): JSONObject = JSONObject()
        .apply {
            put("eventObject", eventObject.json)
            put("eventValue", eventValue)
            // The flag is sent as the integer 1 or 0 rather than a JSON boolean, so true is
            // written as "changed": 1.
            put("changed", if (isChanged) 1 else 0)
            put("componentId", componentId)
            put("prefilled", preFilled.toJson())
            put("selected", selected.toJson())
            put("searchType", searchType.json)
        }
}
