/*
 * Screen state whose constructor throws IllegalArgumentException unless the selected filter is one
 * of the listed filters.
 */
package com.pelratra.android.preferences.searchresultfilter

import com.pelratra.android.preferences.ResultsFilterType

internal data class DebugResultsFilterUiState(val filters: List<ResultsFilterType>, val selectedFilter: ResultsFilterType) {
    init {
        require(filters.contains(selectedFilter))
    }
}
