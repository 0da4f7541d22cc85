/*
 * Keeps two hash maps in step so that a marker can be found from its item and an item from its
 * marker. put writes both maps, and remove clears both starting from the marker.
 */
package com.pelratra.android.core.map.cluster.renderer

import com.pelratra.android.core.map.Marker2

/**
 * A two-way cache between items and the markers representing them.
 */
internal class MarkerCache<T> {
    private val cache = HashMap<T, Marker2>()
    private val cacheReverse = HashMap<Marker2, T>()

    operator fun get(item: T?): Marker2? {
        return item?.let { cache[item] }
    }

    operator fun get(marker: Marker2?): T? {
        return marker?.let { cacheReverse[marker] }
    }

    fun put(item: T, marker: Marker2) {
        cache[item] = marker
        cacheReverse[marker] = item
    }

    fun remove(marker: Marker2?) {
        if (marker != null) {
            // The item is read from the reverse map before removal. For an unknown marker it is
            // null, so neither map changes.
            val item = cacheReverse[marker]
            cacheReverse.remove(marker)
            cache.remove(item)
        }
    }
}
