/*
 * Holds the origin place and its optional map marker, plus the camera target, bounds and zoom used
 * to frame the Explore map.
 */
package com.pelratra.android.explore.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelratra.android.explore.model.ExplorePlace
import com.google.android.gms.maps.model.Marker

data class ExploreMarkerPlace(
    val originMarker: Marker?,
    val explorePlace: ExplorePlace,
    val isCustomDestination: Boolean,
    val cameraCoordinates: LatLng?,
    val cameraBounds: LatLngBounds?,
    val zoom: Int?,
) {

    /**
     * Compares with == against the stored marker, so a null originMarker never matches.
     */
    fun containsOriginMarker(marker: Marker): Boolean {
        return originMarker == marker
    }

}
