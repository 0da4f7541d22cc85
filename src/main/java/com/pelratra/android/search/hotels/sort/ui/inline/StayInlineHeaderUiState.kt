/*
 * Immutable header state that is also a SearchResultItem, so it can sit in the results list; by
 * default it shows loading.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

import app.trips.entry.SearchResultItem

public data class StayInlineHeaderUiState(
    val numberOfResults: Int = 0,
    val isDisclaimerRequired: Boolean = false,
    val resultType: ResultType? = ResultType.Loading,
    val selectedSortLabel: String = "",
) : SearchResultItem
