package com.pelratra.android.core.map

import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import kotlin.math.max

/**
 * A utility class for providing marker icons.
 * Typical usage registers a marker icon layout id to be used.
 * Afterwards, when an icon is requested, it is generated from the layout and its text.
 * The icon is saved in a cache, so the next time an icon for the same layout and text is requested the cached version will be used.
 *
 * @param context A context used to access resources.
 * @param map The map adapter.
 */
class MapMarkerIconCache(private val context: Context, private val map: MapAdapter) {

    /**
     * Saved marker icons are set to take up 1/50th of the application's large memory class,
     * but never less than [CACHE_SIZE_BYTES_MINIMUM].
     */
    private val cache: MarkerIconCache

    /**
     * Registered pin views, keyed by layout id.
     */
    private val registeredPinViews = HashMap<Int, MarkerIconView>()

    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // largeMemoryClass is in megabytes. For example, 256 * 1,048,576 / 50 gives 5,368,709
        // bytes, which is above the 4,194,304 minimum. A class of 128 gives 2,684,354, so the
        // minimum is used.
        val memoryAlloted = max(activityManager.largeMemoryClass * MEGABYTE / 50, CACHE_SIZE_BYTES_MINIMUM)
        cache = MarkerIconCache(memoryAlloted)
    }

    /**
     * Evict all entries from the cache.
     */
    fun flush() {
        // Later requests miss the cache and rebuild their bitmaps from the registered views. The
        // registrations themselves are kept.
        cache.evictAll()
    }

    /**
     * Generate a new marker icon to be displayed on the map.
     * The marker icon is cached, so requesting the same layout ID and text a second time (and
     * isForceSkipCache = false) will return the same instance.
     *
     * @param layoutId The layout to be used in generating the marker view. If the layout
     * is not provided to {@link #registerPinView}, this method will fail.
     * @param iconText The text, if any, to display in the marker.
     * @param isForceSkipCache Use when a view's appearance may change, so a new icon
     * is generated and not stored in the cache.
     * @param colorResId The color resource passed to the pin view when drawing it.
     * @throws IllegalArgumentException if the layout was not previously registered
     * via {@link #registerPinView}
     */
    fun generateIcon(@LayoutRes layoutId: Int, iconText: CharSequence?, isForceSkipCache: Boolean = false, @ColorRes colorResId: Int? = null): MarkerIcon? {
        // A null text gives the key "123" and an empty text gives "123:". The two are cached
        // separately, and text containing a colon is kept verbatim.
        // A color, when given, prefixes the key as "c456/", so each color is cached separately.
        val markerStyleKey = (if (colorResId == null) "" else "c$colorResId/") + if (iconText == null) {
            layoutId.toString()
        } else {
            "$layoutId:$iconText"
        }

        // A forced request never reads the cache, so a changed view cannot be served a stale
        // bitmap.
        var cachedMarkerIcon = if (isForceSkipCache) null else cache[markerStyleKey]
        if (cachedMarkerIcon == null) {
            // The registration is checked only on a cache miss, after the key lookup.
            val markerIconView = registeredPinViews[layoutId] ?: throw IllegalArgumentException("pin view not registered for layout id: "
                    + context.resources.getResourceName(layoutId))
            val markerIconBitmap = markerIconView.toBitmap(iconText, colorResId)
            cachedMarkerIcon = CachedMarkerIcon(markerIconBitmap, map)
            // A forced icon is not stored, so the cached icon for this key stays in place.
            if (!isForceSkipCache) {
                cache.put(markerStyleKey, cachedMarkerIcon)
            }
        }
        return cachedMarkerIcon.markerIcon
    }

    /**
     * Register a pin view layout so icons can be generated from it.
     *
     * @param layoutId The layout to be used in generating the marker view.
     * @param desiredDimensions The desired pin dimensions, if any.
     * @throws IllegalArgumentException If the pin view is already registered.
     */
    fun registerPinView(@LayoutRes layoutId: Int, desiredDimensions: Rect? = null) {
        var pinView: MarkerIconView? = null
        try {
            pinView = MarkerIconView(context, layoutId, desiredDimensions)
        } catch (e: Exception) {
            // creation failed; the layout stays unregistered
        }

        // HashMap.put has already replaced the old view when the duplicate is detected. The new
        // view stays registered even though this throws. If creation failed above, nothing is
        // registered and nothing throws.
        if (pinView != null && registeredPinViews.put(layoutId, pinView) != null) {
            throw IllegalArgumentException(
                    "pin view already registered for " + "layout id: " + context.resources.getResourceName(layoutId))
        }
    }

    companion object {

        /**
         * The minimum cache size in bytes.
         * If this value is larger than the share of the application's memory, then this number will be used instead.
         */
        private const val CACHE_SIZE_BYTES_MINIMUM = 4 * 1024 * 1024 // 4 MB
        /**
         * Converts largeMemoryClass from megabytes to bytes. The multiplication happens in Int
         * before the division by 50.
         */
        private const val MEGABYTE = 1024 * 1024
    }

}
