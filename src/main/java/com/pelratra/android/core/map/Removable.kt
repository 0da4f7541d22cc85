package com.pelratra.android.core.map

/**
 * Represents a map entity which can be removed from a map.
 */
interface Removable {

    /**
     * Removes the map entity.
     */
    fun remove()
}
