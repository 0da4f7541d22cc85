/*
 * Grows a bounding box point by point: latitude widens by plain min/max, while longitude keeps a
 * west-to-east arc that may wrap past 180 and widens on its nearer side.
 */
package com.pelratra.android.core.map

import kotlin.math.max
import kotlin.math.min

/**
 * Builds a LatLngBounds object.
 */
class LatLngBoundsBuilder {

    private var south = Double.POSITIVE_INFINITY
    private var north = Double.NEGATIVE_INFINITY
    private var west = Double.NaN
    private var east = Double.NaN

    fun build(): LatLngBounds {
        if (west.isNaN()) throw IllegalStateException("no included points")
        return LatLngBounds(LatLng(south, west), LatLng(north, east))
    }

    fun include(newLatLng: LatLng): LatLngBoundsBuilder {
        // Extend the bounds to include newLatLng.
        south = min(south, newLatLng.latitude)
        north = max(north, newLatLng.latitude)
        val longitude = newLatLng.longitude
        if (west.isNaN()) {
            // First point
            west = longitude
        } else if (west <= east) {
            if (longitude > west && longitude <= east) return this // inside
        } else {
            if (longitude > west || longitude <= east) return this
        }
        // Widen toward the nearer edge: west 10, east 20, point 30 gives 340 versus 10, so east
        // becomes 30; on the first point east is still NaN, so east takes it too.
        if (distance(west, longitude) < distance(longitude, east)) {
            west = longitude
        } else {
            east = longitude
        }
        return this
    }

}
