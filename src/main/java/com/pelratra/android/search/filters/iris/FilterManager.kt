/*
 * Applies a list of filters together: an item shows only if every filter shows it, so an empty
 * list shows everything; the applied count is the number of active filters.
 */
package com.pelratra.android.search.filters.iris

class FilterManager : FilterStateController {

    override fun isItemShowing(filters: List<BaseFilter>, itemIndex: Int): Boolean {
        return filters.all { it.shows(itemIndex) }
    }

    override fun isItemShowingByDefault(filters: List<BaseFilter>, itemIndex: Int): Boolean {
        return filters.all { it.showsByDefault(itemIndex) }
    }

    override fun appliedFiltersCount(filters: List<BaseFilter>): Int {
        return filters.count { it.isActive() }
    }

    override fun resetAll(filters: List<BaseFilter>) {
        filters.forEach { it.reset() }
    }

}
