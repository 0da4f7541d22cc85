package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

/**
 * Contains information about an input in a smarty form. When tracking events fired on a smarty input,
 * pass along this object.
 */
data class SmartyInputTrackingData(val location: String?, val type: String?) {
    /**
     * A null location or type leaves that key out, because put with null removes the mapping.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_LOCATION, location)
        put(PROP_TYPE, type)
    }

    companion object {

        private const val PROP_LOCATION = "location"
        private const val PROP_TYPE = "type"
    }
}
