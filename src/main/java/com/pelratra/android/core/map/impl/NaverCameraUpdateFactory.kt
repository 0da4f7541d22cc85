/*
 * Builds Naver camera updates from the neutral camera types, wrapping each in
 * NaverMapCameraUpdate. Coordinates and bounds are converted with toNaver helpers, and zoom values
 * are lowered by one before reaching Naver.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.CameraUpdate
import com.pelratra.android.core.map.CameraUpdateFactory
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds
import com.naver.maps.map.CameraUpdateParams
import kotlin.math.max

object NaverCameraUpdateFactory : CameraUpdateFactory {

    override fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate {
        // A Naver-backed position passes through as is; any other position is rebuilt field by
        // field, so a zoom of 15 becomes zoomTo(14.0).
        return if (cameraPosition is NaverMapCameraPosition) {
            NaverMapCameraUpdate(com.naver.maps.map.CameraUpdate.toCameraPosition(cameraPosition.original))
        } else {
            NaverMapCameraUpdate(
                com.naver.maps.map.CameraUpdate.withParams(
                    CameraUpdateParams()
                    .zoomTo(cameraPosition.zoom - 1.0) // zoom level is shifted down by one for Naver
                    .tiltTo(cameraPosition.tilt)
                    .rotateTo(cameraPosition.bearing)
                    .scrollTo(cameraPosition.target.toNaver())
            ))
        }
    }

    override fun newLatLng(latLng: LatLng): CameraUpdate {
        return NaverMapCameraUpdate(com.naver.maps.map.CameraUpdate.scrollTo(latLng.toNaver()))
    }

    override fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate {
        return NaverMapCameraUpdate(com.naver.maps.map.CameraUpdate.fitBounds(bounds.toNaver(), padding))
    }

    override fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate {
        // With the clamp, a zoom of 0.5 gives max(0.0, -0.5) = 0.0, while a zoom of 12 gives 11.0.
        return NaverMapCameraUpdate(com.naver.maps.map.CameraUpdate.scrollAndZoomTo(latLng.toNaver(), max(0.0, zoom - 1.0))) // zoom level is shifted down by one for Naver, never below zero
    }
}
