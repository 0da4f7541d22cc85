package com.pelratra.android.core.map

import androidx.fragment.app.Fragment

/**
 * An abstraction of a map that provides all of the relevant parameters
 * used in typical map use cases.
 */
interface MapAdapter {

    /**
     * Get this map's fragment. If the map hasn't been added to a fragment yet,
     * returns null.
     */
    val fragment: Fragment?

    /**
     * Get a callback for when the map is ready.
     */
    fun getMap(listener: (MapAdapter) -> Unit)

    /**
     * Get the latitude/longitude bounds of the map's projection.
     */
    val projection: LatLngBounds

    /**
     * Get the currently visible region of the map.
     */
    val visibleRegion: VisibleRegion

    /**
     * Check if this map has been initialized.
     */
    val isInitialized: Boolean

    /**
     * Change whether indoor maps should be displayed.
     */
    fun setIndoorEnabled(isIndoorsEnabled: Boolean)

    /**
     * Returns true if this map adapter indoors layers are enabled.
     */
    val isIndoorEnabled: Boolean

    /**
     * Set pixel padding.
     */
    fun setPaddingInPixels(left: Int, top: Int, right: Int, bottom: Int)

    val cameraPosition: CameraPosition

    val markerIconFactory: MarkerIconFactory

    fun initMapUIWithoutZoom()

    fun initMapUIWithoutZoomAndLayerGroups()

    /**
     * Camera updates from this factory are for this adapter's animateCamera and moveCamera.
     */
    val cameraUpdateFactory: CameraUpdateFactory

    /**
     * Options come from this adapter and go back to addMarker. Circles and polygons follow the
     * same create-then-add pattern.
     */
    fun createMarkerOptions(): MarkerOptions2

    fun addMarker(opts: MarkerOptions2): Marker2

    fun createCircleOptions(): CircleOptions2

    fun addCircle(opts: CircleOptions2): Circle

    fun createPolygonOptions(): PolygonOptions

    /**
     * Add a polygon with a fill color and stroke color to be displayed on the map.
     *
     * @return an interface to remove this polygon from the map.
     */
    fun addPolygon(opts: PolygonOptions): Removable

    /**
     * Smoothly move the camera from its current location to the specified location.
     */
    fun animateCamera(cameraUpdate: CameraUpdate)

    /**
     * Move the camera from its current location to the specified location.
     */
    fun moveCamera(cameraUpdate: CameraUpdate)

    /**
     * Marker click and camera idle listeners use add/remove pairs, so several can be registered.
     * Removal takes the same instance.
     */
    fun addOnMarkerClickListener(listener: OnMarkerClickListener)

    fun removeOnMarkerClickListener(listener: OnMarkerClickListener)

    fun addOnCameraIdleListener(listener: OnCameraIdleListener)

    fun removeOnCameraIdleListener(listener: OnCameraIdleListener)

    /**
     * These take one nullable listener each rather than an add/remove pair.
     */
    fun setOnCameraMoveCanceledListener(listener: OnCameraMoveCanceledListener?)

    fun setOnMapClickListener(listener: OnMapClickListener?)

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?)

    /**
     * Returns a stream of debug log messages for this map.
     */
    fun debugLog(): io.reactivex.rxjava3.core.Observable<String>
}
