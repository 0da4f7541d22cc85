package com.pelratra.android.search.filters.iris

/**
 * Contract for child filters of CompositeFilter, adding buckets to BaseFilter's per-index methods.
 */
interface Filter2 {
    val buckets: Array<IntArray>

    fun isActive(): Boolean

    fun showsByDefault(index: Int): Boolean

    fun reset()

    fun shows(index: Int): Boolean
}
