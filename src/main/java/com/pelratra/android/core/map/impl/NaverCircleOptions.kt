/*
 * Holds circle settings as plain mutable fields; each field defaults to zero when not given.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.CircleOptions2
import com.pelratra.android.core.map.LatLng

data class NaverCircleOptions(
    override var center: LatLng = DEFAULT_LAT_LNG,
    override var radius: Double = DEFAULT_RADIUS,
    override var fillColor: Int = DEFAULT_FILL_COLOR,
    override var strokeColor: Int = DEFAULT_STROKE_COLOR
) : CircleOptions2 {
    /**
     * Together the defaults describe a zero-radius circle at 0,0 whose fill and stroke color ints
     * are both 0.
     */
    companion object {
        private val DEFAULT_LAT_LNG = LatLng(0.0, 0.0)
        private const val DEFAULT_RADIUS = 0.0
        private const val DEFAULT_FILL_COLOR = 0
        private const val DEFAULT_STROKE_COLOR = 0
    }
}
