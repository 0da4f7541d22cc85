/*
 * Builds the Explore map's origin marker options and the ExploreMarkerPlace that tells the camera
 * where to go, converting the app's coordinates to Google Maps types along the way. zoomValue maps
 * a camera point to a region's zoom level so that a custom destination can be framed.
 */
package com.pelratra.android.explore.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelratra.android.core.map.toGoogleLatLngBounds
import com.pelratra.android.explore.net.ExploreUIState
import app.frontdoor.SearchRegion
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker

private const val POPULAR_ZINDEX = 2f

/**
 * The camera target falls back to the origin when there is no camera position. Only a present
 * position counts as a custom destination and keeps its zoom.
 */
fun ExploreUIState.Success.buildExploreMarkerPlace(originMarker: Marker?): ExploreMarkerPlace {
    val originCoordinates = origin.coordinates
    val mapPosition = cameraPosition?.toMapLatLng()
    val cameraCoordinates = mapPosition ?: originCoordinates
    val isCustomDestination = mapPosition != null
    val cameraBounds = cameraBoundary?.toGoogleLatLngBounds()
    val zoom = zoomValue(mapPosition)

    return ExploreMarkerPlace(
        originMarker = originMarker,
        explorePlace = origin,
        isCustomDestination = isCustomDestination,
        cameraCoordinates = cameraCoordinates,
        cameraBounds = cameraBounds,
        zoom = if (isCustomDestination) zoom else null,
    )
}

/**
 * The anchor (0.5, 1) pins the bottom centre of the icon to the origin point. The z-index of 2
 * draws it above markers with a lower z-index.
 */
fun ExploreUIState.Success.buildOriginMarkerOptions(originFlag: BitmapDescriptor): MarkerOptions {
    return MarkerOptions()
        .zIndex(POPULAR_ZINDEX)
        .position(origin.coordinates)
        .icon(originFlag)
        .anchor(0.5f, 1f)
}

/**
 * Converts the app's LatLng to a Google Maps LatLng.
 */
fun com.pelratra.android.core.map.LatLng.toMapLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * The zoom is found by exact equality with each listed region's centre, so any other point, even a
 * very close one, yields 0.
 */
fun zoomValue(latLng: LatLng?): Int {
    return when (latLng) {
        SearchRegion.ANYWHERE.latLng?.toMapLatLng() -> SearchRegion.ANYWHERE.zoomLevel
        SearchRegion.EUROPE.latLng?.toMapLatLng() -> SearchRegion.EUROPE.zoomLevel
        SearchRegion.CARIBBEAN.latLng?.toMapLatLng() -> SearchRegion.CARIBBEAN.zoomLevel
        SearchRegion.NORTH_AMERICA.latLng?.toMapLatLng() -> SearchRegion.NORTH_AMERICA.zoomLevel
        SearchRegion.SOUTH_AMERICA.latLng?.toMapLatLng() -> SearchRegion.SOUTH_AMERICA.zoomLevel
        else -> 0
    }
}
