package com.pelratra.android.core.map

import android.graphics.Bitmap

/**
 * A container for a cached marker icon.
 *
 * @param bitmap The generated [Bitmap]
 * @param map The current map instance for retrieving a [MarkerIconFactory].
 */
class CachedMarkerIcon(bitmap: Bitmap, map: MapAdapter) {
    /**
     * The byte count is captured once at construction, so the cache's size accounting for this
     * entry never changes.
     */
    val bitmapByteCount: Int = bitmap.byteCount
    val markerIcon: MarkerIcon = map.markerIconFactory.generateMarkerIconFromBitmap(bitmap)
}
