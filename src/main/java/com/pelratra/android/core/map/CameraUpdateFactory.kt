package com.pelratra.android.core.map

/**
 * Obtained from MapAdapter.getCameraUpdateFactory. The updates it creates are passed to that
 * adapter's animateCamera or moveCamera.
 */
interface CameraUpdateFactory {

    /**
     * Create a camera move with padding in pixels.
     */
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate

    /**
     * Create a camera move that matches the supplied camera details.
     */
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate

    /**
     * Create a camera move that centers the given location.
     */
    fun newLatLng(latLng: LatLng): CameraUpdate

    /**
     * Create a camera move that centers the given location with zoom.
     */
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate
}
