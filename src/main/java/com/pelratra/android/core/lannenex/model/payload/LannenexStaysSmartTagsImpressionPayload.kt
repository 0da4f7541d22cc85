/*
 * Serializes a smart-tags impression for one stay into JSON, writing the stay id under "hid" and
 * the result position under "respos".
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexStaysSmartTagsImpressionPayload(
    private val smartTags: String,
    private val stayId: String,
    private val resultPosition: Int?
) : LannenexPayload {

    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_SMART_TAGS, smartTags)
        put(PROP_STAY_ID, stayId)
        // Omitted entirely when no position is known, rather than written as null.
        putOpt(PROP_RESULT_POSITION, resultPosition)
    }

    companion object {
        private const val PROP_SMART_TAGS: String = "smarttags"

        private const val PROP_STAY_ID: String = "hid"

        private const val PROP_RESULT_POSITION: String = "respos"
    }
}
