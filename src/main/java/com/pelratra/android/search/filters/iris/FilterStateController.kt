package com.pelratra.android.search.filters.iris

/**
 * Works on the given filters. Default visibility ignores applied selections, while isItemShowing
 * reflects them.
 */
interface FilterStateController {
    /**
     * Check if an item at a provided index should be visible to user before filtering is applied
     */
    fun isItemShowingByDefault(filters: List<BaseFilter>, itemIndex: Int): Boolean

    /**
     * Check if an item at a provided index should be visible to user after filtering is applied
     */
    fun isItemShowing(filters: List<BaseFilter>, itemIndex: Int): Boolean

    /**
     * Count of selected filters
     */
    fun appliedFiltersCount(filters: List<BaseFilter>): Int

    /**
     * Clear all state, provided by base filters
     */
    fun resetAll(filters: List<BaseFilter>)
}
