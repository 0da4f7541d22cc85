package com.pelratra.android.core.map

import androidx.collection.LruCache

/**
 * Memory cache for [CachedMarkerIcon] instances.
 *
 * @constructor Creates a new cache with a limited [maxSizeInBytes].
 *
 * @param maxSizeInBytes The maximum size of the caches content in bytes.
 */
internal class MarkerIconCache(maxSizeInBytes: Int) : LruCache<String, CachedMarkerIcon>(maxSizeInBytes) {

    /**
     * Entries are weighed by bitmap bytes, so maxSizeInBytes limits total pixel memory, not the
     * entry count.
     */
    override fun sizeOf(key: String, value: CachedMarkerIcon): Int {
        return value.bitmapByteCount
    }
}
