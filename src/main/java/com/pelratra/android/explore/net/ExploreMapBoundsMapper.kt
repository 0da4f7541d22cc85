/*
 * Converts an explore location's southwest and northeast boundary coordinates into map bounds,
 * building each corner by copying its latitude and longitude unchanged.
 */
package com.pelratra.android.explore.net

import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds

class ExploreMapBoundsMapper {

    fun map(location: ExploreMapLocation): LatLngBounds {
        val swLatLng = location.southwestBoundaryCoordinates.toLatLng()
        val neLatLng = location.northeastBoundaryCoordinates.toLatLng()
        return LatLngBounds(swLatLng, neLatLng)
    }

    private fun ExploreCoordinates.toLatLng() = LatLng(latitude, longitude)
}
