/*
 * Runs one poll. The request mapper turns search parameters into a FlightPollRequest, the
 * Koin-resolved IrisApi sends it, and the result mapper converts the response using those same
 * parameters.
 */
package com.pelratra.android.search.flight.data.network.iris

import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class IrisPollRepository(
        private val resultMapper: SearchResultMapper,
        private val requestMapper: SearchRequestMapper
) : IrisPoller, KoinComponent {

    /**
     * The service is looked up from Koin on every access rather than kept in a field.
     */
    private val service: IrisApi
        get() = get()

    /**
     * Mapping the request happens eagerly when poll is called, not when the Single is subscribed.
     */
    override fun poll(searchParameters: FlightSearchParameters): Single<FlightSearchResults> {
        val request = requestMapper.mapToSearchRequest(searchParameters)
        return service.poll(request)
                .map { resultMapper.mapToResult(it, searchParameters) }
    }
}
