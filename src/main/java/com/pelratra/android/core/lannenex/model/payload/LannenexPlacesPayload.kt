/*
 * Places event payload whose location id is optional.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

internal data class LannenexPlacesPayload(
    val eventObject: String,
    val eventValue: String,
    val locId: String?
) : LannenexPayload {

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_OBJECT, eventObject)
            // eventValue is non-null, so putOpt always writes it here.
            putOpt(PROP_EVENT_VALUE, eventValue)
            // A null locId leaves the locid key out of the object instead of writing a null value.
            putOpt(PROP_LOCATION_ID, locId)
        }
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_LOCATION_ID = "locid"
    }
}
