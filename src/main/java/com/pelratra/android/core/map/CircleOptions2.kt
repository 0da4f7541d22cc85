/*
 * Mutable settings for a circle: center, radius, stroke and fill colors.
 */
package com.pelratra.android.core.map

interface CircleOptions2 {
    var center: LatLng

    var radius: Double

    var strokeColor: Int

    var fillColor: Int
}
