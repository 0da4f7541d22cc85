package com.pelratra.android.search.iris.v1.hotels.service.impl

/**
 * Marker interface to determine if an object is indexable by the result position it occupies
 *
 */
interface ResultIndexable {
    /**
     * The result index / position that this object corresponds to so that it can be looked up within a data type like a List or Array.
     */
    val index: Int
}
