/*
 * Models which page or view a tracking event refers to and turns it into a JSONObject; vertical
 * and pageType are always written, the optional parts only when set.
 */
package com.pelratra.android.core.lannenex.model

import org.json.JSONException
import org.json.JSONObject

data class LannenexEventReference(val vertical: String, val pageType: String, val subPageType: String? = null, val viewUri: String? = null) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_VERTICAL, vertical)
        put(PROP_PAGE_TYPE, pageType)
        // putOpt leaves out a null subPageType or viewUri, and viewUri is written under the key
        // uri.
        putOpt(PROP_SUB_PAGE_TYPE, subPageType)
        putOpt(PROP_URI, viewUri)
    }

    companion object {
        const val TYPE_UNKNOWN = "unknown"

        private const val PROP_VERTICAL = "vertical"
        private const val PROP_PAGE_TYPE = "pageType"
        private const val PROP_SUB_PAGE_TYPE = "subPageType"
        private const val PROP_URI = "uri"
    }
}
