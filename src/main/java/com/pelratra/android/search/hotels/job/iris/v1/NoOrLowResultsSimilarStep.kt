/*
 * Fills the no-or-low-results section of a search state with recommended hotels, then passes
 * control to the optional next job. generate wraps the subject, loadNoOrLowResultsSimilarResults
 * picks hotels by featured ranking, and context.dataMapping merges that list back into the state.
 * A null subject yields a default ExecutorJobOutcome with neither a state nor next passed.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.VisibilityState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption
import io.reactivex.rxjava3.core.Single

/**
 * Responsible for looking up and displaying results when the search returns no or low number of
 * search results.
 */
class NoOrLowResultsSimilarStep(private val next: ExecutorJob<HotelSearchResultsState, SearchJobContext>? = null)
    : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?) : Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        if (subject == null) {
            return Single.just(ExecutorJobOutcome())
        } else {
            // setNoOrLowSimilarResults runs even when the list is empty, so every non-null subject
            // goes through the data mapping before reaching next.
            return Single.just(subject)
                    .flatMap { searchData ->
                        loadNoOrLowResultsSimilarResults(context, searchData)
                                .map { similarResults -> context.dataMapping.setNoOrLowSimilarResults(searchData, similarResults) }
                    }
                    .map { ExecutorJobOutcome(it, false, next) }
        }
    }

    /**
     * Loads results to be displayed within the No or Low results state.
     *
     * @param currentSearchData the existing search results state
     * @return a single for the results to be displayed
     */
    private fun loadNoOrLowResultsSimilarResults(context: SearchJobContext, currentSearchData: HotelSearchResultsState): Single<List<HotelSearchResult2>> {
        // Only HotelSearchResults whose no-or-low section is not NOT_VISIBLE get recommendations;
        // other state types, or a hidden section, get an empty list.
        if (currentSearchData is HotelSearchResults && currentSearchData.noOrLowResultsStatus != VisibilityState.NOT_VISIBLE) {
            // If hotel ids repeat, associateBy keeps the last result for each id.
            val hotelIdToSearchResultMap = currentSearchData.allResults.associateBy { it.hotelId }
            return Single.fromCallable {
                // A missing id list or sort map becomes an empty collection, so sorting gets no
                // ids instead of a null.
                val filteredAndSortedResults = context.filterAndSortingEvaluator.applySorting(currentSearchData.hotelIdList ?: emptyList(), currentSearchData.sortMap ?: emptyMap(), HotelSortOption.FEATURED_DESCENDING)
                // Ids without a loaded result are dropped before take; with sorted ids [a, b, c],
                // only a and c loaded, and a count of 5, the list is [a, c]. A negative count
                // makes take throw.
                filteredAndSortedResults.mapNotNull { hotelIdToSearchResultMap[it] }.take(context.applicationSettings.noOrLowResultsRecommendedCount)
            }
        } else {
            return Single.just(ArrayList())
        }
    }
}
