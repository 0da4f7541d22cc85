/*
 * Pairs a marker with a separately held position that starts at the marker's own position and can
 * be changed later.
 */
package com.pelratra.android.core.map.cluster.renderer

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.Marker2

/**
 * Decorator for Marker2 that keeps track of its position.
 */
internal data class MarkerWithPosition(
    val marker: Marker2,
    var position: LatLng = marker.position
) {

    /**
     * Equality and hashing ignore the position, so wrappers of one marker match in hash
     * collections.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MarkerWithPosition) marker == other.marker else false
    }

    override fun hashCode(): Int {
        return marker.hashCode()
    }
}
