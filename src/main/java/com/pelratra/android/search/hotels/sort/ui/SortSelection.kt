/*
 * Two-state marker, None or Sort, with neither carrying any data.
 */
package com.pelratra.android.search.hotels.sort.ui

sealed interface SortSelection {
    data object None: SortSelection
    data object Sort: SortSelection
}
