/*
 * Marker on the map with editable position, texts, z-order, tag, icon and anchor.
 */
package com.pelratra.android.core.map

interface Marker2 {
    var position: LatLng

    var title: String?

    var snippet: String?

    var zIndex: Float

    var tag: Any?

    fun setIcon(icon: MarkerIcon?)

    fun remove()

    fun setAnchor(anchorU: Float, anchorV: Float)
}
