/*
 * Holds mutable marker settings for the Naver implementation, with defaults for every field and
 * data-class equality and copy.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.MarkerOptions2

data class NaverMarkerOptions(
    override var alpha: Float = DEFAULT_ALPHA,
    override var anchorU: Float = DEFAULT_ANCHOR_U,
    override var anchorV: Float = DEFAULT_ANCHOR_V,
    override var icon: MarkerIcon? = null,
    override var position: LatLng = DEFAULT_LAT_LNG,
    override var title: String? = null,
    override var snippet: String? = null,
    override var zIndex: Float = DEFAULT_Z_INDEX,
) : MarkerOptions2 {

    companion object {
        /**
         * An alpha of 1 is fully opaque.
         */
        private const val DEFAULT_ALPHA = 1f
        private const val DEFAULT_ANCHOR_U = 0.5f
        /**
         * With anchor (0.5, 1), the bottom centre of the icon sits on the position.
         */
        private const val DEFAULT_ANCHOR_V = 1f
        private const val DEFAULT_Z_INDEX = 0f
        /**
         * A marker whose position is never set is placed at latitude 0, longitude 0.
         */
        private val DEFAULT_LAT_LNG = LatLng(0.0, 0.0)
    }
}
