/*
 * Serializes a package search form submission, pairing prefilled and selected form data, into JSON
 * whose keys partly differ from the property names.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexPackageSearchFormPayload(
    val eventValue: String = "submit",
    val isChanged: Boolean,
    val componentId: String,
    val preFilled: LannenexPackageSearchFormPayloadFormData,
    val selected: LannenexPackageSearchFormPayloadFormData,
    val searchType: LannenexSearchFormPayloadSearchType = LannenexSearchFormPayloadSearchType.PACKAGES,
) : BaseLannenexPayload(), LannenexPayload {

    /**
     * isChanged is written as the number 1 or 0 under "changed", and both form-data fields nest
     * their own toJson objects; put is used instead of putOpt, so every key is always present.
     */
    override fun toJson(): JSONObject =
        JSONObject()
            .put("eventValue", eventValue)
            .put("changed", if (isChanged) 1 else 0)
            .put("componentId", componentId)
            .put("prefilled", preFilled.toJson())
            .put("selected", selected.toJson())
            .put("searchType", searchType.json)
}
