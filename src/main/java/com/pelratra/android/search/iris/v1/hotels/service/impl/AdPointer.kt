/*
 * Exposes an ad's position as the index of a ResultIndexable.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

internal data class AdPointer(private val adIndex: Int) : ResultIndexable {
    override val index: Int
        get() = adIndex
}
