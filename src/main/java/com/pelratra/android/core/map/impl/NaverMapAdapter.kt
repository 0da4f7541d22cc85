/*
 * Implements MapDelegate on top of a Naver MapFragment, turning the app's option, camera-update
 * and coordinate types into Naver overlays and map calls. Callers first call getMap; its callback
 * stores the NaverMap in the lateinit map, applies default UI settings, attaches one internal
 * camera listener and only then hands this adapter to the caller. That internal listener turns
 * Naver's change and idle callbacks into the app's started, cancelled and idle events for the
 * registered listeners. Marker options and camera updates must come from this adapter's own
 * factories, or MapImplementationMismatchException is thrown.
 */
package com.pelratra.android.core.map.impl

import android.graphics.Color
import android.graphics.PointF
import androidx.fragment.app.Fragment
import com.pelratra.android.core.map.CameraPosition
import com.pelratra.android.core.map.CameraUpdate
import com.pelratra.android.core.map.CircleOptions2
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.map.LatLngBounds
import com.pelratra.android.core.map.MapImplementationMismatchException
import com.pelratra.android.core.map.MapAdapter
import com.pelratra.android.core.map.MapInitializer
import com.pelratra.android.core.map.MarkerOptions2
import com.pelratra.android.core.map.OnCameraIdleListener
import com.pelratra.android.core.map.OnCameraMoveCanceledListener
import com.pelratra.android.core.map.OnCameraMoveStartedListener
import com.pelratra.android.core.map.OnMapClickListener
import com.pelratra.android.core.map.OnMarkerClickListener
import com.pelratra.android.core.map.PolygonOptions
import com.pelratra.android.core.map.Removable
import com.pelratra.android.core.map.VisibleRegion
import com.pelratra.android.core.map.CameraMoveReason
import com.pelratra.android.core.map.Circle
import com.pelratra.android.core.map.Marker2
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.overlay.CircleOverlay
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.PolygonOverlay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.LocalDateTime

class NaverMapAdapter(mapInitializer: MapInitializer, private val coreSettings: SettingsReader) : MapDelegate {

    /**
     * Init blocks and property initializers run in declaration order, so this runs before any
     * other property here is set up.
     */
    init {
        mapInitializer.initialize()
    }

    /**
     * A hot subject: subscribers to debugLog receive only messages emitted after they subscribe,
     * and nothing is buffered.
     */
    private val log = PublishSubject.create<String>()
    /**
     * Read once, on the first appendln call, then cached for the adapter's lifetime.
     */
    private val isDebugMode by lazy { coreSettings.isDebugBuild }

    /**
     * Created on first access and reused afterwards; getMap casts it back to MapFragment.
     */
    override val fragment: Fragment by lazy { MapFragment() }

    override fun createCircleOptions(): NaverCircleOptions = NaverCircleOptions()

    override fun createMarkerOptions(): NaverMarkerOptions = NaverMarkerOptions()

    override val cameraUpdateFactory: NaverCameraUpdateFactory = NaverCameraUpdateFactory

    override fun getMap(listener: (MapAdapter) -> Unit) {
        (fragment as MapFragment)
            .getMapAsync {
                // From here isInitialized is true; members that read map without checking
                // isInitialized throw UninitializedPropertyAccessException before this point.
                map = it
                // Defaults are applied and the camera listener attached before the caller's
                // listener runs.
                setDefaultOptions()
                assignInternalListeners()

                // The caller's listener runs last so it sees a configured map. A throwing one is
                // logged, not rethrown.
                doSafe(listener) { l -> l(this) }
            }
    }

    override val markerIconFactory: NaverMarkerIconFactory = NaverMarkerIconFactory

    /**
     * Unlike addMarker, the concrete options type is not checked; any CircleOptions2 is copied
     * field by field, and setMap attaches the overlay to the current map.
     */
    override fun addCircle(opts: CircleOptions2): Circle = map.run {
        val circle = CircleOverlay().apply {
            center = opts.center.toNaver()
            radius = opts.radius
            color = opts.fillColor
            outlineColor = opts.strokeColor

            setMap(this@run)
        }

        NaverCircle(circle)
    }

    /**
     * mutableSetOf gives a LinkedHashSet, so adding a listener twice keeps one entry and listeners
     * are asked in the order they were added.
     */
    private val markerClickListener = mutableSetOf<OnMarkerClickListener>()

    override fun addMarker(opts: MarkerOptions2): Marker2 {
        // Fields such as icon are read from NaverMarkerOptions, so options from another
        // implementation are rejected here.
        if (opts !is NaverMarkerOptions) {
            throw MapImplementationMismatchException()
        }

        return map.run {
            val marker = Marker().apply {
                alpha = opts.alpha
                anchor = PointF(opts.anchorU, opts.anchorV)
                // A null icon leaves Naver's default marker image; a non-null icon must be a
                // NaverMapMarkerIcon or the cast throws ClassCastException.
                opts.icon?.let { icon = ((it as NaverMapMarkerIcon).original) }
                position = opts.position.toNaver()
                zIndex = opts.zIndex.toInt()

                setMap(this@run)
            }

            NaverMarker(marker, opts.snippet, opts.title).apply {
                marker
                    .setOnClickListener {
                        // The click counts as consumed as soon as one listener returns true, and
                        // later listeners are not called. A listener that throws is logged and
                        // counts as false, so the next one is still asked. With no listeners, any
                        // returns false and the click is reported as not consumed.
                        markerClickListener.any { l ->
                            try {
                                return@any l.onMarkerClick(this)
                            } catch (e: Exception) {
                                AppLog.error(throwable = e)
                            }

                            false
                        }
                    }
            }
        }
    }

    override fun addOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListener.add(listener)
    }

    override fun addOnMarkerClickListener(listener: OnMarkerClickListener) {
        markerClickListener.add(listener)
    }

    /**
     * Fill is always transparent and the outline width fixed, so only the points and stroke color
     * are taken from the options.
     */
    override fun addPolygon(opts: PolygonOptions): Removable = map
        .run {
            val polygon = PolygonOverlay().apply {
                coords = opts.points.map(LatLng::toNaver)
                outlineColor = opts.strokeColor
                outlineWidth = POLYGON_OUTLINE_WIDTH
                color = Color.TRANSPARENT

                setMap(this@run)
            }

            NaverPolygon(polygon)
        }

    override fun animateCamera(cameraUpdate: CameraUpdate) {
        // Before getMap's callback the update is dropped silently, not queued.
        if (!isInitialized) return

        if (cameraUpdate !is NaverMapCameraUpdate) {
            throw MapImplementationMismatchException()
        }

        log.appendln("animate camera")

        // The 500 ms easing animation is attached to the update object itself, which is then
        // applied through moveCamera.
        cameraUpdate
            .original
            .animate(CameraAnimation.Easing, DEFAULT_ANIMATION_DURATION_MS)
            .let(map::moveCamera)
    }

    /**
     * Reads map without an isInitialized check, and builds a new wrapper on every access.
     */
    override val cameraPosition: CameraPosition
        get() = NaverMapCameraPosition(map.cameraPosition)

    override fun createPolygonOptions(): PolygonOptions = PolygonOptionsImpl()

    override fun debugLog(): Observable<String> = log

    /**
     * Returns the padded visible bounds, recomputed on each read.
     */
    override val projection: LatLngBounds get() = addPaddingToProjection()

    override val visibleRegion: VisibleRegion
        get() {
            // The first corner pairs the south latitude with the east longitude (south-east),
            // followed by south-west, north-east, north-west and then the padded bounds
            // themselves.
            addPaddingToProjection().run {
                return VisibleRegion (
                    LatLng(southwest.latitude, northeast.longitude),
                    southwest,
                    northeast,
                    LatLng(northeast.latitude, southwest.longitude),
                    this)
            }
        }

    /**
     * Zoom and scroll gestures are left as they were; only tilt, rotation, the compass and the
     * zoom buttons are switched off.
     */
    override fun initMapUIWithoutZoom() {
        uiSettings.run {
            setTiltGesturesEnabled(false)
            setRotateGesturesEnabled(false)
            setCompassEnabled(false)
            setZoomControlEnabled(false)
        }
    }

    /**
     * setDarkMode sets the Basic map type when off, so a later setDarkMode(false) replaces the Navi
     * value passed here.
     */
    override fun initMapUIWithoutZoomAndLayerGroups() {
        map.setMapType(NaverMap.MapType.Navi)
        // Every user gesture is turned off, so the user cannot pan, zoom, tilt or rotate the map.
        uiSettings.run {
            setTiltGesturesEnabled(false)
            setRotateGesturesEnabled(false)
            setCompassEnabled(false)
            setZoomControlEnabled(false)
            setIndoorLevelPickerEnabled(false)
            setScrollGesturesEnabled(false)
            setStopGesturesEnabled(false)
            setZoomGesturesEnabled(false)
        }
        // Layer groups are addressed by Naver's string ids, and each listed group stays hidden
        // until it is enabled again.
        map.setLayerGroupEnabled("bike", false)
        map.setLayerGroupEnabled("building", false)
        map.setLayerGroupEnabled("landparcel", false)
        map.setLayerGroupEnabled("mountain", false)
        map.setLayerGroupEnabled("ctt", false)
        map.setLayerGroupEnabled("transit", false)
    }

    override val isIndoorEnabled: Boolean get() = map.isIndoorEnabled

    /**
     * Checks the lateinit backing field through its property reference, so this can be called
     * before getMap without throwing.
     */
    override val isInitialized: Boolean get() = this::map.isInitialized

    /**
     * Both branches yield Unit, which gives the expression body its Unit type; before
     * initialization the update is ignored.
     */
    override fun moveCamera(cameraUpdate: CameraUpdate) = if (isInitialized) {
        if (cameraUpdate !is NaverMapCameraUpdate) {
            throw MapImplementationMismatchException()
        }

        log.appendln("move camera")
        // Applied immediately, without the animation that animateCamera adds.
        cameraUpdate
            .original
            .let(map::moveCamera)
    } else {
        Unit
    }

    override fun removeOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListener.remove(listener)
    }

    override fun removeOnMarkerClickListener(listener: OnMarkerClickListener) {
        markerClickListener.remove(listener)
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        // The Boolean is never null, so doSafe only adds the try/catch: failures, including an
        // uninitialized map, are logged instead of thrown.
        doSafe(isDarkMode) {
            map.setNightModeEnabled(it)
            map.setMapType(if (it) NaverMap.MapType.Navi else NaverMap.MapType.Basic)
        }
    }

    override fun setIndoorEnabled(value: Boolean) {
        map.isIndoorEnabled = value
    }

    /**
     * Only one cancel listener and one start listener are kept; a new one replaces the old one,
     * and null clears it.
     */
    override fun setOnCameraMoveCanceledListener(listener: OnCameraMoveCanceledListener?) {
        moveCancelledListener = listener
    }

    override fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) {
        moveStartedListener = listener
    }

    override fun setOnMapClickListener(listener: OnMapClickListener?) {
        if (listener != null) {
            // The wrapper ignores the screen point, converts Naver's LatLng to the app type and
            // logs any exception the listener throws.
            map.setOnMapClickListener { _, latLng ->
                try {
                    listener.onMapClick(latLng.toKayak())
                } catch (e: Exception) {
                    AppLog.error(throwable = e)
                }
            }
        } else {
            map.setOnMapClickListener(null)
        }
    }

    /**
     * Content padding also shrinks the bounds returned by projection and visibleRegion, through
     * addPaddingToProjection.
     */
    override fun setPaddingInPixels(left: Int, top: Int, right: Int, bottom: Int) = if (isInitialized) {
        map.setContentPadding(left, top, right, bottom)
    } else {
        Unit
    }

    private fun PublishSubject<String>.appendln(message: String) {
        // Emits nothing when isDebugMode is false or the message is blank; each emitted line is
        // prefixed with the local date-time.
        if (isDebugMode && !message.isBlank()) {
            "${LocalDateTime.now()} $message"
                .let(this::onNext)
        }
    }

    private fun assignInternalListeners() {
        // One object handles both callbacks, so change and idle share lastReason.
        map.addOnCameraChangeListener(cameraListener)
        map.addOnCameraIdleListener(cameraListener)
    }

    /**
     * A null subject skips the action, and an Exception thrown by the action is logged and
     * swallowed, so listener failures do not propagate into Naver's callbacks.
     */
    private fun <T : Any> doSafe(subject: T?, action: (T) -> Unit) {
        subject
            ?.let {
                try {
                    action(it)
                } catch (e: Exception) {
                    AppLog.error(throwable = e)
                }
            }
    }

    // Shrinks the covering bounds by the map's content padding (left, top, right, bottom)
    private fun addPaddingToProjection(): LatLngBounds {
        // The padding array is destructured in setContentPadding's order.
        val (left, top, right, bottom) = map.contentPadding
        val bounds = map.coveringBounds
        val projection = map.projection

        // Screen y grows downward, so the north-east corner moves left by the right padding and
        // down by the top padding, and the south-west corner moves right by left and up by bottom.
        // For example, north-east at (1080, 0) with right 40 and top 120 becomes (1040, 120).
        val point1 = projection
            .toScreenLocation(bounds.northEast)
        val point2 = projection
            .toScreenLocation(bounds.southWest)

        val paddedPoint1 = PointF(point1.x - right, point1.y + top)
        val paddedPoint2 = PointF(point2.x + left, point2.y - bottom)

        val x = projection.fromScreenLocation(paddedPoint1)
        val y = projection.fromScreenLocation(paddedPoint2)

        // x holds the padded north-east and y the padded south-west, so y is passed first as the
        // south-west corner.
        return LatLngBounds(
            y.toKayak(),
            x.toKayak()
        )
    }

    /**
     * Assigned only in getMap's callback, and public, so callers can reach the NaverMap directly.
     */
    lateinit var map: NaverMap
    /**
     * Goes through map on each read, so it throws before initialization.
     */
    private val uiSettings get() = map.uiSettings

    /**
     * Runs on each getMap callback before the caller's listener; night mode is switched off, but
     * the map type is left unchanged.
     */
    private fun setDefaultOptions() = uiSettings.let {
        it.setZoomControlEnabled(true)
        it.setCompassEnabled(true)
        it.setIndoorLevelPickerEnabled(false)
        it.setLocationButtonEnabled(false)

        map.setNightModeEnabled(false)
    }

    private var moveCancelledListener: OnCameraMoveCanceledListener? = null
    private var moveStartedListener: OnCameraMoveStartedListener? = null
    private val idleListener = mutableSetOf<OnCameraIdleListener>()

    private val cameraListener = object
        : NaverMap.OnCameraChangeListener
        , NaverMap.OnCameraIdleListener {
        // Reason of the move in progress, or null while the camera is idle.
        private var lastReason: Int? = null

        override fun onCameraChange(reason: Int, animated: Boolean) {
            // Repeated change callbacks for one move carry the same reason and are skipped, so
            // started fires once per move.
            if (lastReason == reason) {
                return
            }

            // A different reason before idle means a new move replaced the old one: cancelled is
            // reported, then the new start. For example, -1 followed by -2 before idle gives
            // cancelled, then started with API_ANIMATION.
            if (lastReason != null) {
                log.appendln("Camera move cancelled")
                doSafe(moveCancelledListener) { it.onCameraMoveCanceled() }
            }

            lastReason = reason
            // Naver reports the move reason as a raw code
            val kayakReason = when (reason) {
                -3 -> CameraMoveReason.API_ANIMATION
                -2 -> CameraMoveReason.API_ANIMATION
                -1 -> CameraMoveReason.GESTURE
                // Only 0 maps to DEVELOPER_ANIMATION; any code not listed, such as 1 or -4, gives
                // API_ANIMATION, the same as -2.
                0 -> CameraMoveReason.DEVELOPER_ANIMATION
                else -> CameraMoveReason.API_ANIMATION
            }

            log.appendln("Camera move started. Reason: $kayakReason ($animated)")
            doSafe(moveStartedListener) { it.onCameraMoveStarted(kayakReason) }
        }

        override fun onCameraIdle() {
            // Cleared so that the next change callback counts as a fresh start, whatever its
            // reason.
            lastReason = null

            log.appendln("Camera idle")

            // Iterates a copy, so a listener can add or remove idle listeners during the callback
            // without a ConcurrentModificationException; listeners added this way are first called
            // on the next idle.
            idleListener
                .toList()
                .onEach {
                    doSafe(it) {
                        it.onCameraIdle()
                    }
                }
        }
    }

    companion object {
        /**
         * Applied as outlineWidth to every polygon from addPolygon.
         */
        private const val POLYGON_OUTLINE_WIDTH = 10

        /**
         * Duration of the easing animation that animateCamera attaches.
         */
        private const val DEFAULT_ANIMATION_DURATION_MS = 500L
    }
}
