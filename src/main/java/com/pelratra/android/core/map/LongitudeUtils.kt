package com.pelratra.android.core.map

/**
 * Eastward distance in degrees from longitude2 to longitude1, in the range [0, 360).
 */
internal fun distance(longitude1: Double, longitude2: Double): Double {
    // Adding 360 keeps the dividend non-negative for longitudes in [-180, 180]. For example,
    // distance(-170, 170) = 20.
    return (longitude1 - longitude2 + 360.0) % 360.0
}
