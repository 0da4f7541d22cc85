/*
 * Triggers a price alert fetch from the repository, then hands control to the optional next job.
 * It produces no search state of its own.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Responsible for syncing price alerts.
 */
class PriceAlertsFetchStep(private val next: ExecutorJob<HotelSearchResultsState, SearchJobContext>? = null) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {
    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?) : Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        // toSingleDefault emits the outcome only after the action finishes; if fetchPriceAlerts
        // throws, the Single errors and no outcome is emitted.
        return Completable
                .fromAction {
                    context.priceAlertsRepository.fetchPriceAlerts()
                }
                .toSingleDefault(ExecutorJobOutcome(next = next))
    }
}
