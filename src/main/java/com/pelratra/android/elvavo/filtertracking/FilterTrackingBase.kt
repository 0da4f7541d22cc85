/*
 * Base class for filter trackers. It compares the old and new option-filter maps by key and turns
 * a filter's selected flag into a select or unselect action.
 */
package com.pelratra.android.elvavo.filtertracking

import com.pelratra.android.search.filters.model.OptionFilter
import app.explore.search.SearchFilterTracker.FilterAction

abstract class FilterTrackingBase {
    companion object {
        const val FILTER_VALUE_NONE = "none"
        const val FILTER_VALUE_ALL = "all"
    }

    protected fun splitOptionFilterList(
        selected: MutableList<OptionFilter>,
        changed: MutableList<OptionFilter>,
        previousFilters: Map<String, OptionFilter>,
        newFilters: Map<String, OptionFilter>,
    ) {
        // Only keys in newFilters are visited. A key missing from previousFilters yields null,
        // which differs from both true and false, so such a filter always lands in changed.
        newFilters.forEach { newFilter ->
            val previousFilter = previousFilters[newFilter.key]
            if (previousFilter?.isSelected != newFilter.value.isSelected) {
                changed.add(newFilter.value)
            }
            if (newFilter.value.isSelected) {
                selected.add(newFilter.value)
            }
        }
    }

    protected fun OptionFilter.toFilterAction(): FilterAction =
        if (isSelected) {
            FilterAction.SELECT
        } else {
            FilterAction.UNSELECT
        }
}
