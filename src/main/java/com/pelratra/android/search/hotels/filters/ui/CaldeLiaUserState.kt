/*
 * Holds the filter screen's user choices: the selected filter, defaulting to AllFilters, plus
 * per-category expansion and grouping maps that start empty.
 */
package com.pelratra.android.search.hotels.filters.ui

data class CaldeLiaUserState(
    val selectedFilter: FilterSelection2 = FilterSelection2.AllFilters,
    val expandedModes: Map<CaldeLiaCategory, ExpansionState> = emptyMap(),
    val expandTypes: Map<CaldeLiaCategory, ItemGrouping> = emptyMap()
)
