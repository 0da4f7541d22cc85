/*
 * Produces a new search results state from a default HotelSearchResults builder. It ignores both
 * the context and the incoming subject, and passes true as the outcome's second argument with no
 * next job given.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import io.reactivex.rxjava3.core.Single

class IrisDefaultSearchStep : ExecutorJob<HotelSearchResultsState, SearchJobContext> {
    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?) : Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // fromCallable runs the builder on each subscription, so every subscriber gets its own new
        // instance.
        return Single.fromCallable {
            HotelSearchResults.Builder().build()
        }
                .map { ExecutorJobOutcome(it, true) }
    }

}
