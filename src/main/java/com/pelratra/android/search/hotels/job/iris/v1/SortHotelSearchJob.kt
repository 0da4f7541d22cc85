/*
 * Applies a new hotel sort option to existing search results, as an executor job. generate copies
 * the current state into a HotelSearchResults.Builder. SortChangeMapper has the context's
 * dataMapping re-sort that builder and builds a new state. ToExecutorResult then wraps the new
 * state in an outcome whose follow-up step is NoOrLowResultsSimilarStep.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class SortHotelSearchJob(
    private val newSort: HotelSortOption,
) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    override fun generate(
        context: SearchJobContext,
        subject: HotelSearchResultsState?
    ): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // Nothing to do when there are no results yet or the sort did not change
        if (subject == null || subject.sort == newSort || (subject as? HotelSearchResults)?.hotelIdList == null) {
            return Single.just(ExecutorJobOutcome())
        }
        // fromCallable defers the copy until subscription, and anything thrown there reaches the
        // subscriber as an error.
        return Single.fromCallable { HotelSearchResults.Builder().withSearchData(subject) }
            .map(
                SortChangeMapper(
                    context = context
                )
            )
            .map(ToExecutorResult)
    }

    object ToExecutorResult :
        Function<HotelSearchResultsState, ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        override fun apply(it: HotelSearchResultsState): ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext> {
            return ExecutorJobOutcome(it, false, NoOrLowResultsSimilarStep())
        }
    }

    /**
     * Inner so that it can read the outer job's newSort; changeSorting must change the builder
     * before build() makes the new state.
     */
    inner class SortChangeMapper(
        private val context: SearchJobContext
    ) : Function<HotelSearchResults.Builder, HotelSearchResultsState> {
        override fun apply(builder: HotelSearchResults.Builder): HotelSearchResultsState {
            context.dataMapping.changeSorting(newSort, builder)
            return builder.build()
        }
    }
}
