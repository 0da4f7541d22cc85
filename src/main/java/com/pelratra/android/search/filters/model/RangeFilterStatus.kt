/*
 * Both flags come from a possibly null RangeFilter, and a null filter or null values is never
 * visible.
 */
package com.pelratra.android.search.filters.model

class RangeFilterStatus(private val filter: RangeFilter?): FilterStatus {
    override val isActive: Boolean
        get() = RangeFilter.isActive(filter)

    override val isVisible: Boolean
        get() = filter?.values?.isEmpty() == false
}
