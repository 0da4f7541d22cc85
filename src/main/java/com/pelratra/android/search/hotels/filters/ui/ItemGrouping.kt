/*
 * Either shows a capped number of items, or groups them by parents.
 */
package com.pelratra.android.search.hotels.filters.ui

sealed interface ItemGrouping {
    data class LimitedItems(val numberOfItems: Int) : ItemGrouping
    data object GroupedByParents : ItemGrouping
}
