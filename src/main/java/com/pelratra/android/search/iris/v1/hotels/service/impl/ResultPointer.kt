package com.pelratra.android.search.iris.v1.hotels.service.impl

/**
 * This class acts as a lightweight pointer for any object that may show up in results list.
 *
 */
internal data class ResultPointer(private val resultIndex: Int) : ResultIndexable {
    /**
     * Exposes the private resultIndex. For example, ResultPointer(3).index is 3.
     */
    override val index: Int
        get() = resultIndex
}
