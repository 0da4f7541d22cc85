/*
 * Models a search outcome as one of two result shapes, each carrying the same kind of extras.
 */
package com.pelratra.android.search.flight.data.model

sealed class SearchResult {
    /**
     * Besides the full result set, maps each sort option to its top result.
     */
    class FullSearchResult(val results: Set<GenericFlightResult>, val topResults: Map<SortOption, GenericFlightResult>, val searchResultExtras: SearchResultExtras) : SearchResult()
    class BasicSearchResult(val results: Set<LegFlightPair>, val searchResultExtras: SearchResultExtras) : SearchResult()
}
