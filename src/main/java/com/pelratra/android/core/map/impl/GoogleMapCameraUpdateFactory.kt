/*
 * Builds camera updates by passing each request to the Google Maps factory and wrapping the result
 * in GoogleMapCameraUpdate. Coordinates and bounds go through toGoogleMaps conversions first.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.CameraUpdate
import com.pelratra.android.core.map.CameraUpdateFactory
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds

object GoogleMapCameraUpdateFactory : CameraUpdateFactory {

    override fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate {
        // Google-backed positions keep all their camera fields by reusing the wrapped native
        // position.
        return when (cameraPosition) {
            is GoogleMapCameraPosition -> {
                GoogleMapCameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition.original))
            }
            else -> {
                // Other positions are reduced to their target and zoom
                GoogleMapCameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(cameraPosition.target.toGoogleMaps(), cameraPosition.zoom.toFloat()))
            }
        }
    }

    /**
     * Moves only the camera target, leaving zoom and other camera fields as they are.
     */
    override fun newLatLng(latLng: LatLng): CameraUpdate {
        return GoogleMapCameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng.toGoogleMaps()))
    }

    override fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate {
        // Padding is passed unchanged to Google Maps, which applies it in pixels around the
        // bounds.
        return GoogleMapCameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds.toGoogleMaps(), padding))
    }

    override fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate {
        return GoogleMapCameraUpdate(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng.toGoogleMaps(), zoom))
    }
}
