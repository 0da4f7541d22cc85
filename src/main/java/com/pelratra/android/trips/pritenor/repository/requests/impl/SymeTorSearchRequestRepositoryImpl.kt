/*
 * Always emits SymeTorSearchFormContext.None whatever the params are, so each
 * getSearchRequestsFrom result has its SymeTor slot set to None.
 */
package com.pelratra.android.trips.pritenor.repository.requests.impl

import app.pritenor.SymeTorSearchRequestProvider
import app.pritenor.TripsRequestParams
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import io.reactivex.rxjava3.core.Maybe

internal class SymeTorSearchRequestRepositoryImpl : SymeTorSearchRequestProvider {
    override fun getSymeTorSearchRequest(
        params: TripsRequestParams
    ): Maybe<out SymeTorSearchFormContext> =
        Maybe.just(SymeTorSearchFormContext.None)
}
