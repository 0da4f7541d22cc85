/*
 * Holds the price-check results per category, any of which may still be absent, and derives
 * loading and missing flags from which ones are null.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult

data class PriceCheckResults(
    val exactMatch: MergedFlightSearchResult? = null,
    val cheapest: MergedFlightSearchResult? = null,
    val best: MergedFlightSearchResult? = null,
    val alternative: MergedFlightSearchResult? = null,
    val fastest: MergedFlightSearchResult? = null,
) {
    /**
     * Computed once at construction, unlike the getters below; it ignores alternative, while
     * isAlternativesLoading ignores exactMatch.
     */
    val isMissingIds = exactMatch == null || best == null || cheapest == null || fastest == null

    val isAlternativesLoading: Boolean
        get() = cheapest == null || best == null || alternative == null || fastest == null

    val isExactLoading: Boolean
        get() = exactMatch == null
}
