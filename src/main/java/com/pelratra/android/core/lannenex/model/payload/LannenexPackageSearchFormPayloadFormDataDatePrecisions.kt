/*
 * Serializes a from/to pair of date precisions into an object holding each enum's json string.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

data class LannenexPackageSearchFormPayloadFormDataDatePrecisions(
    val from: LannenexPackageSearchFormPayloadFormDataDatePrecision,
    val to: LannenexPackageSearchFormPayloadFormDataDatePrecision
) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            // For example, from=MINUS_THREE_DAYS and to=PLUS_THREE_DAYS produce
            // {"from":"-3","to":"+3"}.
            put("from", from.json)
            put("to", to.json)
        }
    }
}
