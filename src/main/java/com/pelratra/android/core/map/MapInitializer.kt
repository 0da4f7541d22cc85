package com.pelratra.android.core.map

interface MapInitializer {
    /**
     * Initialize the map implementation.
     */
    fun initialize()
}
