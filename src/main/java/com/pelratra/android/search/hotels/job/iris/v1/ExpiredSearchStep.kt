package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSearchState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import io.reactivex.rxjava3.core.Single

/**
 * Checks if the search has expired, and if so, updates the status.
 */
class ExpiredSearchStep : ExecutorJob<HotelSearchResultsState, SearchJobContext> {
    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?) : Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // Only a client-expired search is rebuilt, with its data kept and its status replaced.
        // SearchExpirationJob(true) then runs next.
        return if (subject != null && subject.status == HotelSearchState.SEARCH_CLIENT_EXPIRED) {
            Single.fromCallable {
                HotelSearchResults.Builder()
                    .withSearchData(subject)
                    .withStatus(getNewNonExpiredStatus(subject))
                    .build()
            }
                .map { ExecutorJobOutcome(it, next = SearchExpirationJob(true)) }
        } else {
            // A null or non-expired subject gives an empty outcome with no next step.
            Single.just(ExecutorJobOutcome())
        }
    }

    /**
     * Gets a non-expired search status based on the search data.
     *
     * @param searchData the current search data
     * @return a new non-expiring status
     */
    private fun getNewNonExpiredStatus(searchData: HotelSearchResultsState): HotelSearchState {
        // generate only calls this for expired searches. The else branch keeps the status
        // unchanged for any other input.
        return if (searchData.status == HotelSearchState.SEARCH_CLIENT_EXPIRED) HotelSearchState.SEARCH_FINISHED else searchData.status
    }
}
