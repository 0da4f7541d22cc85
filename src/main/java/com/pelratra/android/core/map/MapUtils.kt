/*
 * Turns an Android Location into a LatLng of its latitude and longitude.
 */
package com.pelratra.android.core.map

import android.location.Location

object MapUtils {

    @JvmStatic
    fun toLatLng(location: Location): LatLng = LatLng(location.latitude, location.longitude)
}
