/*
 * Adapts a Google Maps GoogleMap, obtained asynchronously from a lazily created
 * SupportMapFragment, to the app's MapAdapter interface. getMap must complete before most members
 * are used. It stores the map, routes the map's camera, click and marker events through internal
 * listeners to the registered app listeners, and only then hands the adapter to the caller.
 * App-side options, camera updates and markers are converted to or unwrapped into Google types on
 * the way in, and Google results are wrapped or converted back on the way out. In debug mode,
 * timestamped event messages are published on the stream returned by debugLog.
 */
package com.pelratra.android.core.map.impl

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.pelratra.android.core.map.CameraMoveReason
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.CameraUpdate
import com.pelratra.android.core.map.Circle
import com.pelratra.android.core.map.CircleOptions2
import com.pelratra.android.core.map.LatLngBounds
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.MapImplementationMismatchException
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.map.MarkerOptions2
import com.pelratra.android.core.map.OnCameraIdleListener
import com.pelratra.android.core.map.OnCameraMoveCanceledListener
import com.pelratra.android.core.map.OnCameraMoveStartedListener
import com.pelratra.android.core.map.OnMapClickListener
import com.pelratra.android.core.map.OnMarkerClickListener
import com.pelratra.android.core.map.PolygonOptions
import com.pelratra.android.core.map.Removable
import com.pelratra.android.core.map.VisibleRegion
import com.pelratra.android.core.util.AppLog
import com.google.android.gms.maps.model.Marker
import java.time.LocalDateTime
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal open class GoogleMapAdapter(private val isDebugMode: Boolean = false) :
    MapAdapter {

    /**
     * A PublishSubject replays nothing, so subscribers see only messages emitted after they
     * subscribe.
     */
    private val log: PublishSubject<String> = PublishSubject.create()

    /**
     * Several idle listeners may be registered; as a set, adding the same instance twice keeps one
     * entry.
     */
    private val idleListener: MutableSet<OnCameraIdleListener> = mutableSetOf()
    /**
     * Unlike the idle and marker-click listeners, this slot and the next two hold at most one
     * listener each; each setter replaces the previous one, and null clears it.
     */
    private var moveCancelledListener: OnCameraMoveCanceledListener? = null
    private var moveStartedListener: OnCameraMoveStartedListener? = null
    private var mapClickListener: OnMapClickListener? = null
    /**
     * mutableSetOf keeps insertion order, which fixes the order in which MarkerClickDispatcher
     * asks listeners.
     */
    private var mapMarkerClickListener: MutableSet<OnMarkerClickListener> = mutableSetOf()

    /**
     * Assigned only in the getMapAsync callback; members that read it without checking
     * isInitialized throw UninitializedPropertyAccessException if called earlier.
     */
    lateinit var map: GoogleMap

    override fun getMap(listener: (MapAdapter) -> Unit) {
        // The cast succeeds because fragment is built as a SupportMapFragment, and lazy returns
        // that same instance on every access.
        val googleMap = (fragment as SupportMapFragment)
        googleMap.getMapAsync { map ->
            this.map = map
            // Listeners are wired before the caller's callback runs, so camera and click events
            // triggered from that callback reach registered listeners.
            assignInternalListeners()
            doSafe(listener) { it(this) }
        }
    }

    override val fragment: Fragment by lazy { SupportMapFragment() }

    /**
     * Drops the message unless debug mode is on and the text is non-blank; otherwise it prefixes
     * the current local date-time, e.g. "Camera idle" becomes "<timestamp> Camera idle".
     */
    private fun appendln(logSubject: PublishSubject<String>, message: String) {
        if (isDebugMode && !message.isBlank()) {
            val log = "${LocalDateTime.now()} $message"
            logSubject.onNext(log)
        }
    }

    private fun assignInternalListeners() {
        map.setOnCameraIdleListener {
            appendln(log, "Camera idle")
            // Iterates over a copy so an idle listener can add or remove listeners during the
            // callback without a ConcurrentModificationException.
            idleListener.toList().forEach { l -> doSafe(l) { it.onCameraIdle() } }
        }
        map.setOnCameraMoveCanceledListener {
            appendln(log, "Camera move cancelled")
            doSafe(moveCancelledListener) { it.onCameraMoveCanceled() }
        }
        map.setOnCameraMoveStartedListener {
            val reason = getCameraMoveStartedReason(it)
            appendln(log, "Camera move started. Reason: $reason")
            doSafe(moveStartedListener) { l -> l.onCameraMoveStarted(reason) }
        }
        map.setOnMapClickListener { latLng ->
            doSafe(mapClickListener) { it.onMapClick(latLng.toLatLng()) }
        }
        map.setOnMarkerClickListener(MarkerClickDispatcher())
    }

    /**
     * Runs action only when subject is non-null; any Exception it throws is reported through
     * AppLog.crashlytics and swallowed, so one failing listener does not propagate into the map's
     * callback.
     */
    private fun <T> doSafe(subject: T?, action: (T) -> Unit) {
        subject?.let {
            try {
                action(it)
            } catch (e: Exception) {
                AppLog.crashlytics(e)
            }
        }
    }

    // Google Maps reason codes: 1 = gesture, 2 = API animation, 3 = developer animation
    private fun getCameraMoveStartedReason(reason: Int) = when (reason) {
        1 -> CameraMoveReason.GESTURE
        2 -> CameraMoveReason.API_ANIMATION
        3 -> CameraMoveReason.DEVELOPER_ANIMATION
        else -> throw IllegalArgumentException()
    }

    override val markerIconFactory = MarkerIconGenerator

    override fun initMapUIWithoutZoom() {
        map.uiSettings.apply {
            isTiltGesturesEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isZoomControlsEnabled = false
        }
    }

    /**
     * Applies the base settings first, then also disables rotate, scroll and zoom gestures, so
     * users cannot pan, zoom, rotate or tilt the map by gesture.
     */
    override fun initMapUIWithoutZoomAndLayerGroups() {
        initMapUIWithoutZoom()
        map.uiSettings.apply {
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = false
            isZoomGesturesEnabled = false
        }
    }

    /**
     * True once getMapAsync has delivered the map; animateCamera, moveCamera and
     * setPaddingInPixels check it and do nothing before then.
     */
    override val isInitialized: Boolean
        get() = this::map.isInitialized

    override val isIndoorEnabled: Boolean
        get() = map.isIndoorEnabled

    override fun setIndoorEnabled(isIndoorsEnabled: Boolean) {
        map.isIndoorEnabled = isIndoorsEnabled
    }

    override fun createPolygonOptions(): PolygonOptions {
        return PolygonOptionsImpl()
    }

    override fun createCircleOptions(): CircleOptions2 {
        return GoogleMapCircleOptions(CircleOptions())
    }

    /**
     * Copies center, radius and colours field by field from the interface getters, so any
     * CircleOptions2 implementation is accepted, unlike addMarker, which requires
     * GoogleMapMarkerOptions.
     */
    override fun addCircle(opts: CircleOptions2): Circle {
        val circleOptions = CircleOptions()
            .center(opts.center.toGoogleMaps())
            .radius(opts.radius)
            .fillColor(opts.fillColor)
            .strokeColor(opts.strokeColor)

        val googleCircle = map.addCircle(circleOptions)
        return GoogleMapCircle(googleCircle)
    }

    override fun createMarkerOptions(): MarkerOptions2 {
        return GoogleMapMarkerOptions(MarkerOptions())
    }

    override fun addMarker(opts: MarkerOptions2): Marker2 {
        // Only options made by createMarkerOptions carry a Google MarkerOptions to pass through;
        // other implementations throw MapImplementationMismatchException.
        if (opts !is GoogleMapMarkerOptions) throw MapImplementationMismatchException()

        val mapMarker = map.addMarker(opts.original)
        return GoogleMapMarker(mapMarker)
    }

    override fun animateCamera(cameraUpdate: CameraUpdate) {
        // The initialization check comes first, so before getMap completes the call returns
        // silently, even for a mismatched update type.
        if (!isInitialized) return
        if (cameraUpdate !is GoogleMapCameraUpdate) throw MapImplementationMismatchException()

        appendln(log, "animate camera")
        map.animateCamera(cameraUpdate.original)
    }

    override fun moveCamera(cameraUpdate: CameraUpdate) {
        if (!isInitialized) return
        if (cameraUpdate !is GoogleMapCameraUpdate) throw MapImplementationMismatchException()

        appendln(log, "move camera")
        map.moveCamera(cameraUpdate.original)
    }

    override val cameraUpdateFactory = GoogleMapCameraUpdateFactory

    override fun addOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListener += listener
    }

    override fun removeOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListener -= listener
    }

    /**
     * Builds a new wrapper around the map's current camera position on each read.
     */
    override val cameraPosition: CameraPosition
        get() = GoogleMapCameraPosition(map.cameraPosition)

    override val visibleRegion: VisibleRegion
        get() {
            val googleVisibleRegion = map.projection.visibleRegion
            return VisibleRegion(
                nearLeft = googleVisibleRegion.nearLeft.toLatLng(),
                nearRight = googleVisibleRegion.nearRight.toLatLng(),
                farLeft = googleVisibleRegion.farLeft.toLatLng(),
                farRight = googleVisibleRegion.farRight.toLatLng(),
                bounds = googleVisibleRegion.latLngBounds.toLatLngBounds()
            )
        }

    override fun setOnCameraMoveCanceledListener(listener: OnCameraMoveCanceledListener?) {
        this.moveCancelledListener = listener
    }

    override fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) {
        this.moveStartedListener = listener
    }

    override fun setOnMapClickListener(listener: OnMapClickListener?) {
        this.mapClickListener = listener
    }

    override fun setPaddingInPixels(left: Int, top: Int, right: Int, bottom: Int) {
        if (!isInitialized) return
        map.setPadding(left, top, right, bottom)
    }

    /**
     * Only the points, converted one by one, and the stroke colour are copied into the Google
     * polygon options.
     */
    override fun addPolygon(opts: PolygonOptions): Removable {
        val polygonOptions = com.google.android.gms.maps.model.PolygonOptions()
            .addAll(opts.points.map { it.toGoogleMaps() })
            .strokeColor(opts.strokeColor)
        val polygon = map.addPolygon(polygonOptions)
        return GoogleMapPolygon(polygon)
    }

    override fun addOnMarkerClickListener(listener: OnMarkerClickListener) {
        this.mapMarkerClickListener.add(listener)
    }

    override fun removeOnMarkerClickListener(listener: OnMarkerClickListener) {
        this.mapMarkerClickListener.remove(listener)
    }

    /**
     * Same bounds as visibleRegion.bounds, without converting the four corner points.
     */
    override val projection: LatLngBounds
        get() = map.projection.visibleRegion.latLngBounds.toLatLngBounds()

    override fun debugLog(): Observable<String> = log

    /**
     * Installed by assignInternalListeners; wraps the clicked Google marker in a new
     * GoogleMapMarker for each listener call.
     */
    private inner class MarkerClickDispatcher : GoogleMap.OnMarkerClickListener {
        override fun onMarkerClick(marker: Marker): Boolean {
            // any stops at the first listener that returns true, and that result tells Google Maps
            // the click was consumed; a listener that throws counts as false. Example: with A
            // returning false, B throwing and C returning true, A and B run, B's exception is
            // logged, C returns true, and listeners after C are not called.
            return mapMarkerClickListener.any { listener ->
                try {
                    listener.onMarkerClick(GoogleMapMarker(marker))
                } catch (e: Exception) {
                    AppLog.crashlytics(e)
                    false
                }
            }
        }

    }
}
