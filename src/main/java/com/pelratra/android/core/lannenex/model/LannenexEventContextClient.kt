package com.pelratra.android.core.lannenex.model

import org.json.JSONException
import org.json.JSONObject

/**
 * What the device showed when an event was tracked: theme, pixel density and, once known, window
 * size.
 */
data class LannenexEventContextClient(
    val userInterfaceStyle: LannenexEventContextUserInterfaceStyle,
    val pixelRatio: Float,
    val windowSize: LannenexEventContextWindowSize? = null,
) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_USER_INTERFACE_STYLE, userInterfaceStyle.apiKey)
        put(PROP_PIXEL_RATIO, pixelRatio.toDouble())
        putOpt(PROP_WINDOW_SIZE, windowSize?.toJson())
    }

    companion object {
        private const val PROP_USER_INTERFACE_STYLE = "userInterfaceStyle"
        private const val PROP_PIXEL_RATIO = "pixelRatio"
        private const val PROP_WINDOW_SIZE = "windowSize"
    }
}
