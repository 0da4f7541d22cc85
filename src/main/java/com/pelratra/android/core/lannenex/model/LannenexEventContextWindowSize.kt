package com.pelratra.android.core.lannenex.model

import org.json.JSONException
import org.json.JSONObject

/**
 * The size in pixels of the window an event was tracked in.
 */
data class LannenexEventContextWindowSize(val width: Int, val height: Int) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_WIDTH, width)
        put(PROP_HEIGHT, height)
    }

    companion object {
        private const val PROP_WIDTH = "width"
        private const val PROP_HEIGHT = "height"
    }
}
