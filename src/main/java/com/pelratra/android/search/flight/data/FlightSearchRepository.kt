package com.pelratra.android.search.flight.data

import com.pelratra.android.search.flight.data.model.FlightSearchParameters
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.network.iris.IrisPoller
import com.pelratra.android.search.flight.data.network.iris.SearchResultMapper
import com.pelratra.android.elvavo.service.ElvaVoSettings
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import schedulers.SchedulersProvider

class FlightSearchRepository(
    private val searchApi: IrisPoller,
    private val schedulersProvider: SchedulersProvider,
    private val elvaVoUtils: ElvaVoSettings,
    private val irisErrorSearchPollMapper: FlightErrorMapper,
    private val resultMapper: SearchResultMapper,
    private val tracker: FlightSearchTracker,
) : FlightSearchApi {

    /**
     * Polls until a state reports finished. Each poll after the first uses the parameters returned
     * by the previous response.
     */
    override fun search(searchParameters: FlightSearchParameters): Observable<FlightSearchState2> {
        // Shared across repeats: fromSupplier re-reads it on every resubscription, so the value
        // set below drives the next poll.
        val currentSearchParams = AtomicReference(searchParameters)
        // The mapper cache is reset at the start of every new search.
        resultMapper.clearCache()
        return Observable
            .fromSupplier { currentSearchParams.get() }
            // no delay before the first poll, the configured poll delay before every later one
            .delay {
                // A null searchId marks the first poll, which runs immediately.
                val delay = if (it.searchId == null) 0L else elvaVoUtils.pollDelayOrDefault
                Observable.just(Unit).delay(delay, TimeUnit.MILLISECONDS, schedulersProvider.io())
            }
            // make the next poll call, track the response and wrap it as a search state
            .flatMap { constructedSearchParameters ->
                searchApi.poll(constructedSearchParameters)
                    .doOnSuccess { tracker.trackSearch(it) }
                    .map<FlightSearchState2> { FlightSearchState2.SearchResponseResult(it) }
                    .toObservable()
            }
            // map errors and update the search params from search response extras, for the next fetch
            .onErrorReturn { irisErrorSearchPollMapper.map(it) }
            .doOnNext { newSearchState ->
                if (newSearchState is FlightSearchState2.SearchResponseResult) {
                    // These parameters, carrying the searchId, feed the next repeat. Mapped error
                    // states leave the last parameters unchanged.
                    currentSearchParams.set(newSearchState.response.searchExtras.searchParameters)
                }
            }
            // repeat polling until the search state reports that it is finished
            .repeat()
            .takeUntil { it.isFinished }
    }
}
