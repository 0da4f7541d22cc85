/*
 * Holds the uri, query string and referrer of a tracked location and writes them to a JSONObject.
 */
package com.pelratra.android.core.lannenex.model

import org.json.JSONException
import org.json.JSONObject

data class LannenexLocationInfo(val uri: String? = null, val queryString: String? = null, val referrer: String?) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val obj = JSONObject()
        // put with a null value removes the key, so null fields are simply absent from the object,
        // as with putOpt.
        obj.put(PROP_URI, uri)
        obj.put(PROP_QUERY_STRING, queryString)
        obj.put(PROP_REFERRER, referrer)
        return obj
    }

    companion object {
        private const val PROP_URI = "uri"
        private const val PROP_QUERY_STRING = "queryString"
        private const val PROP_REFERRER = "referrer"
    }
}
