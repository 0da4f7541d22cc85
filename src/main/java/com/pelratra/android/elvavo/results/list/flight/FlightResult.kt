/*
 * Pairs a merged flight result with its list position and delegates every ResultsItem member to
 * the result. The extensions below unwrap either form.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.search.flight.ui.results.ResultsItem

/**
 * A flight result row with its position in the results list.
 */
data class MergedFlightSearchResultWithPosition(
    val result: MergedFlightSearchResult,
    val resultPosition: Int
) : ResultsItem by result

/**
 * Any other ResultsItem must itself be a MergedFlightSearchResult, or the cast throws
 * ClassCastException.
 */
val ResultsItem.result: MergedFlightSearchResult
    get() = when (this) {
        is MergedFlightSearchResultWithPosition -> result
        else -> this as MergedFlightSearchResult
    }

val ResultsItem.resultPosition: Int?
    get() = if (this is MergedFlightSearchResultWithPosition) resultPosition else null
