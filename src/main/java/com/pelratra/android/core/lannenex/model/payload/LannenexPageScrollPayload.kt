/*
 * Scroll-tracking event payload that writes its five fields as a flat JSON object. No field is
 * nullable, so every key is always present.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

internal data class LannenexPageScrollPayload(
    val eventObject: String,
    val eventValue: String,
    val maxRank: Int,
    val scrollNum: Int,
    val totalReviews: Int
) : LannenexPayload {

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_OBJECT, eventObject)
            put(PROP_EVENT_VALUE, eventValue)
            put(PROP_MAX_RANK, maxRank)
            put(PROP_SCROLL_NUM, scrollNum)
            // totalReviews is written under the key totalReviewsAvailable, not under its property
            // name, so readers of this JSON must use that key.
            put(PROP_TOTAL_REVIEWS, totalReviews)
        }
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_MAX_RANK = "maxRank"
        private const val PROP_SCROLL_NUM = "scrollNum"
        private const val PROP_TOTAL_REVIEWS = "totalReviewsAvailable"
    }
}
