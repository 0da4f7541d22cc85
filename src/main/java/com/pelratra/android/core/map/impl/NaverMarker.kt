/*
 * Adapts a Naver overlay Marker to the app's Marker2 interface, passing position, tag, z-index,
 * anchor and icon through to the wrapped marker. Title and snippet are kept only on this wrapper
 * and never reach the Naver marker.
 */
package com.pelratra.android.core.map.impl

import android.graphics.PointF
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.MapImplementationMismatchException
import com.pelratra.android.core.map.MarkerIcon
import com.pelratra.android.core.map.Marker2
import com.naver.maps.map.overlay.Marker

class NaverMarker(
    private val original: Marker,
    override var snippet: String?,
    override var title: String?
) : Marker2 {

    override fun remove() {
        // Setting map to null detaches the overlay, which takes it off the map.
        original.map = null
    }

    override var position: LatLng
        get() = original.position.toKayak()
        set(value) {
            original.position = value.toNaver()
        }

    override var tag: Any?
        get() = original.tag
        set(value) {
            original.tag = value
        }

    override var zIndex: Float
        get() = original.zIndex.toFloat()
        set(value) {
            original.zIndex = value.toInt()
        }

    override fun setAnchor(anchorU: Float, anchorV: Float) {
        original.anchor = PointF(anchorU, anchorV)
    }

    /**
     * Only icons from the Naver factory are accepted: a null icon throws NullPointerException and
     * any other MarkerIcon type throws MapImplementationMismatchException.
     */
    override fun setIcon(icon: MarkerIcon?) {
        if (icon == null) {
            throw NullPointerException("Icon cannot be null")
        }
        if (icon !is NaverMapMarkerIcon) {
            throw MapImplementationMismatchException()
        }
        original.icon = icon.original
    }
}
