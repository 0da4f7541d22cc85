/*
 * Entry points for running a flight search: start a new one, repoll an existing one, or update it;
 * each returns a Disposable that cancels the work it starts.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import io.reactivex.rxjava3.disposables.Disposable

internal interface SearchRunner {
    fun startSearch(request: StreamingFlightSearchRequest, preFiltering: FlightsFilterSelections?, priceCheckSearchId: String?): Disposable
    fun repollSearch(request: StreamingFlightSearchRequest, handleExpiredOrFailedSearch: Boolean): Disposable
    fun updateSearch(request: StreamingFlightSearchRequest): Disposable
}
