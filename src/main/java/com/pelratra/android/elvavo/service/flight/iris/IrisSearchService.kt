/*
 * Runs streaming flight searches and forwards every emitted state to a SearchBridge. The
 * SearchRunner methods differ mainly in the PriceCheckPollState they pass to executeSearch: Start
 * for a new search, Repoll to continue an unfinished one, IdleState for an update. Work runs on
 * the io scheduler and reaches the bridge on the main scheduler.
 */
package com.pelratra.android.elvavo.service.flight.iris

import com.pelratra.android.SearchRatingTracker
import com.pelratra.android.search.flight.data.FlightSearchApi
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.service.flight.FlightSearchRequestMapper
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider

internal class IrisSearchService(private val bridge: SearchBridge) : SearchRunner, KoinComponent {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val searchProvider by inject<FlightSearchApi>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val nordeNorSearchRequestMapper by inject<FlightSearchRequestMapper>()
    private val searchCountTracker by inject<SearchRatingTracker>()

    override fun startSearch(
        request: StreamingFlightSearchRequest,
        preFiltering: FlightsFilterSelections?,
        priceCheckSearchId: String?
    ): Disposable {
        // Counted only here, not for repolls, updates or the fresh start made in repollSearch.
        searchCountTracker.trackFlightSearch()
        val pollState = PriceCheckPollState.Start(preFiltering, priceCheckSearchId)
        return executeSearch(request, pollState)
    }

    override fun repollSearch(
        request: StreamingFlightSearchRequest,
        handleExpiredOrFailedSearch: Boolean
    ): Disposable {
        val currentState = bridge.getCurrentState()
        return when {
            // No state yet: start over with a default Start, and the expired-or-failed flag is
            // dropped.
            currentState == null -> {
                executeSearch(request, PriceCheckPollState.Start())
            }

            // A finished search is not polled again.
            currentState.isFinished -> {
                return Disposable.empty()
            }

            else -> {
                val pollState = PriceCheckPollState.Repoll(handleExpiredOrFailedSearch)
                executeSearch(request, pollState)
            }
        }
    }

    override fun updateSearch(request: StreamingFlightSearchRequest): Disposable {
        return executeSearch(request, PriceCheckPollState.IdleState)
    }

    private fun executeSearch(request: StreamingFlightSearchRequest?, pollState: PriceCheckPollState): Disposable {
        // Throws IllegalArgumentException if the request is null.
        requireNotNull(request) { "Request should never be null for running Iris Flights." }

        var searchRequest = nordeNorSearchRequestMapper.map(request)
        // A price-check search id on the poll state replaces the mapped one; otherwise the mapped
        // request is sent unchanged.
        searchRequest = pollState.priceCheckSearchId?.let {
            searchRequest.copy(searchId = it)
        } ?: searchRequest

        return searchProvider.search(searchRequest)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { irisState ->
                    if (irisState is FlightSearchState2.Error) {
                        // Only an Unexpected state supplies a throwable; any other Error reaches
                        // the bridge with null.
                        handleError(bridge, (irisState as? FlightSearchState2.Unexpected)?.throwable, request)
                    } else if (pollState is PriceCheckPollState.Start && irisState is FlightSearchState2.SearchResponseResult) {
                        // Each response result during a Start poll requests a price prediction
                        // before the result is forwarded.
                        bridge.requestPricePrediction(irisState)
                        bridge.updateFlightResult(irisState, pollState)
                    } else {
                        bridge.updateFlightResult(irisState, pollState)
                    }
                },
                { throwable -> handleError(bridge, throwable, request) }
            )
    }

    private fun handleError(bridge: SearchBridge, throwable: Throwable?, request: StreamingFlightSearchRequest?) {
        // Tracks the error under this class's simple name before handing over the throwable.
        val tag = IrisSearchService::class.java.simpleName
        bridge.trackOnError(tag, request)
        bridge.handleThrowable(throwable)
    }

}
