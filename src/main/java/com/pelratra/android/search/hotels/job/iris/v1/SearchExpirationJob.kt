/*
 * Marks a still-active search as expired on the client after a delay. getDelay reports 20 minutes,
 * or 5 when the job is built with isPostponeExpiration. generate then sets any requested,
 * first-phase, finished or repoll-requested status to SEARCH_CLIENT_EXPIRED, keeps the rest of the
 * state and clears the refresh-update flag. A missing subject or an IDLE one yields an empty
 * outcome.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.DelayedJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSearchState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class SearchExpirationJob(private val isPostponeExpiration: Boolean = false) :
    DelayedJob<HotelSearchResultsState, SearchJobContext> {

    companion object {
        private const val INITIAL_EXPIRATION_MINUTES = 20L
        private const val SUBSEQUENT_EXPIRATION_MINUTES = 5L
    }

    /**
     * A postponed expiration waits the shorter time: 5 minutes instead of 20.
     */
    private val expirationTimeInMinutes: Long
        get() = if (isPostponeExpiration) SUBSEQUENT_EXPIRATION_MINUTES else INITIAL_EXPIRATION_MINUTES

    /**
     * Marks an active search as expired on the client side.
     */
    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> =
        if (subject == null || subject.status == HotelSearchState.IDLE)
            Single.just(ExecutorJobOutcome())
        else
            Single.fromCallable {
                HotelSearchResults.Builder()
                    .withSearchData(subject)
                    .withStatus(subject.getNewExpirationStatus())
                    .withIsRefreshUpdate(false)
                    .build()
            }.map {
                ExecutorJobOutcome(data = it)
            }

    /**
     * The delay ignores the subject and depends only on the constructor flag.
     */
    override fun getDelay(subject: HotelSearchResultsState?): Pair<Long, TimeUnit> = Pair(expirationTimeInMinutes, TimeUnit.MINUTES)

    private fun HotelSearchResultsState.getNewExpirationStatus(): HotelSearchState {
        // Any other status is returned unchanged, so running again on an expired state keeps
        // SEARCH_CLIENT_EXPIRED.
        return when (status) {
            HotelSearchState.SEARCH_REQUESTED,
            HotelSearchState.SEARCH_FINISHED,
            HotelSearchState.SEARCH_FIRST_PHASE_FINISHED,
            HotelSearchState.REPOLL_REQUESTED -> HotelSearchState.SEARCH_CLIENT_EXPIRED

            else -> status
        }
    }
}
