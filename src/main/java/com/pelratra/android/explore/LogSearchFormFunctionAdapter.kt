/*
 * Binds a receiver into a three-argument function that forwards a search request, an optional
 * day-of-week value and a flag to its logSearchForm.
 */
package com.pelratra.android.explore

import com.pelratra.android.explore.viewmodels.ExploreViewModel
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import kotlin.jvm.internal.FunctionReferenceImpl
import tracking.ExploreSearchFormDataDayOfWeek

/**
 * Bound reference to [ExploreViewModel.logSearchForm].
 */
internal class LogSearchFormFunctionAdapter(receiver: Any?) : FunctionReferenceImpl(
    3, receiver, ExploreViewModel::class.java, "logSearchForm",
    "logSearchForm(Lcom/pelratra/android/search/flight/data/model/StreamingFlightSearchRequest;Lcom/pelratra/android/appbase/tracking/ExploreSearchFormDataDayOfWeek;Z)V",
    0
), Function3<StreamingFlightSearchRequest, ExploreSearchFormDataDayOfWeek?, Boolean, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not an ExploreViewModel fails here
     * with ClassCastException rather than at construction.
     */
    override fun invoke(
        p1: StreamingFlightSearchRequest,
        p2: ExploreSearchFormDataDayOfWeek?,
        p3: Boolean
    ) = (receiver as ExploreViewModel).logSearchForm(p1, p2, p3)
}
