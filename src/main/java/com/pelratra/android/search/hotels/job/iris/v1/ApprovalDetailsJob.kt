/*
 * Attaches the job's approval details to one hotel result in the current search state. With no
 * subject, the job emits an empty outcome. Otherwise it copies the state into a results builder,
 * passes every result through setApprovalDetails and emits the rebuilt state as data. Results with
 * another hotelId, or that are not IrisHotelResult, pass through unchanged.
 */
package com.pelratra.android.search.hotels.job.iris.v1

import com.pelratra.android.core.executor.ExecutorJob
import com.pelratra.android.core.executor.ExecutorJobOutcome
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelResult
import io.reactivex.rxjava3.core.Single

class ApprovalDetailsJob(private val stayId: String, private val approvalDetails: LanvoLorDetails?) : ExecutorJob<HotelSearchResultsState, SearchJobContext> {

    override fun generate(context: SearchJobContext, subject: HotelSearchResultsState?): Single<ExecutorJobOutcome<HotelSearchResultsState, SearchJobContext>> {
        return if (subject == null)
            Single.just(ExecutorJobOutcome())
        else {
            // Building inside fromCallable puts off copying the state until the Single is
            // subscribed.
            Single.fromCallable { HotelSearchResults.Builder().withSearchData(subject) }
                .map { state ->
                    state.withAllResults(state.allResults.map { it.setApprovalDetails() })
                }
                .map { ExecutorJobOutcome(data = it.build()) }
        }
    }

    // Only the matching Iris result gets the approval details attached
    private fun HotelSearchResult2.setApprovalDetails(): HotelSearchResult2 {
        // Only a result that matches both checks is rebuilt: with stayId "A", an IrisHotelResult
        // whose hotelId is "A" gets rebuilt, while any other result type with that same id is
        // returned as is.
        return if (this.hotelId != stayId || this !is IrisHotelResult) {
            this
        } else {
            with(this) {
                this@ApprovalDetailsJob.approvalDetails.let {
                    // The new IrisHotelResult is built from the old one and keeps its current
                    // watchState. Its approval details are replaced with the job's value, which
                    // may be null.
                    IrisHotelResult(
                        from = this,
                        newWatchState = watchState,
                        newApprovalDetails = it
                    )
                }
            }
        }

    }
}
