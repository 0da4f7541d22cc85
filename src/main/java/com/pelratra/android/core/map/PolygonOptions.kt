package com.pelratra.android.core.map

import android.os.Parcelable

/**
 * Options for a [Polygon] in the map.
 */
interface PolygonOptions : Parcelable {

    /**
     * The stroke color of the polygon.
     */
    var strokeColor: Int

    /**
     * @return The points of the polygon path in the returned [List].
     */
    val points: List<LatLng>

    /**
     * Adds the given points to the polygon path.
     *
     * @param points The coordinates of the points.
     */
    fun addPoints(vararg points: LatLng)
}
