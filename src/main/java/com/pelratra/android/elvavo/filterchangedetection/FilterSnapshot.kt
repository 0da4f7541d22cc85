/*
 * Pairs filter data with a search id; an update counts as a change only against a previous
 * snapshot of the same search that the predicate accepts.
 */
package com.pelratra.android.elvavo.filterchangedetection

internal open class FilterSnapshot<FILTER_DATA>(val searchId: String, val filterData: FILTER_DATA) {
    open fun isWorthAgainst(previous: FilterSnapshot<FILTER_DATA>?, isStateChangedFrom: (FILTER_DATA, FILTER_DATA) -> Boolean): Boolean {
        return previous != null && previous.searchId == searchId && isStateChangedFrom(previous.filterData, filterData)
    }
}
