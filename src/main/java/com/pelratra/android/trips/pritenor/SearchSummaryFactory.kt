/*
 * Builds flight search summaries from one of two sources: a poll response plus a currency code, or
 * a completed FlightSearchState. The poll-response path rebuilds the original request. It resolves
 * the response's sharing path to a server URL and parses that URL with the flight URI handler, and
 * it reads the price option from the provider. The state path reuses the state's own request and
 * the response adapter's price option. Both paths build resultIds from the same merged list, and
 * both throw if any result has no id.
 */
package com.pelratra.android.trips.pritenor

import android.net.Uri
import app.preferences.AppPreferences
import com.pelratra.android.linking.flight.FlightSearchUrlSessionResult
import com.pelratra.android.linking.flight.UrlResult
import com.pelratra.android.preferences.FlightPriceOptionProvider
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.FlightPollResponse
import com.pelratra.android.elvavo.model.flight.getAllMergedResults
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import app.linking.flight.FlightUriHandler

/**
 * A factory class to create a [SearchSummary] from various sources.
 */
class SearchSummaryFactory(
    private val applicationSettings: AppPreferences,
    private val flightSearchUrlHandler: FlightUriHandler,
    private val flightPriceModeHandler: FlightPriceOptionProvider,
) {

    /**
     * Throws if the sharing path has no server URL, if that URL does not parse to a request, or if
     * any merged result has a null resultId.
     */
    fun create(pollResponse: FlightPollResponse, currencyCode: String): SearchSummary.FlightSearchSummary {
        // The same list feeds both results and resultIds, so the ids line up by position with the
        // results.
        val results = pollResponse.getAllMergedResults(currencyCode)
        return SearchSummary.FlightSearchSummary(
            currencyCode = currencyCode,
            searchId = pollResponse.searchId,
            priceOptionsFlights = flightPriceModeHandler.getSelectedFlightsPriceOption(),
            request = getSearchRequestFrom(pollResponse),
            results = results,
            resultIds = results.map { it.resultId!! },
            searchState = null
        )
    }

    /**
     * Returns null when the state has no request or its search is not complete. A complete search
     * missing its currency code or search id throws instead.
     */
    fun create(state: FlightSearchState): SearchSummary.FlightSearchSummary? {
        return state.takeIf { state ->
            val isResponse = state.responseAdapter
            state.request != null && isResponse.isSearchComplete()
        }?.run {
            val response = responseAdapter
            val results = response.getAllMergedResults()
            SearchSummary.FlightSearchSummary(
                currencyCode = requireNotNull(response.currencyCode) { "Currency is unavailable for a finished search result." },
                searchId = requireNotNull(response.searchId) { "Search ID is unavailable for a finished search result." },
                priceOptionsFlights = response.priceOption,
                request = request!!, // checked above
                results = results,
                resultIds = results.map { it.resultId!! },
                searchState = state
            )
        }
    }

    private fun getSearchRequestFrom(pollResponse: FlightPollResponse): StreamingFlightSearchRequest {
        // The takeIf lets only a non-null URL through, so a missing URL makes requireNotNull throw
        // with the sharing path in its message.
        val serverUrl = requireNotNull(
            applicationSettings.getServerUrl(pollResponse.sharingPath)
                .takeIf { serverUrl ->
                    serverUrl != null
                }?.run { Uri.parse(this) }
        ) { "The server URL for the sharing path ${pollResponse.sharingPath} is unavailable." }
        // The cast is to a nullable type, so a null result passes, but a non-null result of any
        // other type throws ClassCastException.
        val urlResultRequest = flightSearchUrlHandler.buildResult(serverUrl) as FlightSearchUrlSessionResult?
        val urlResult = urlResultRequest?.urlResult
        // check throws IllegalStateException unless the URL resolved to a request. After it,
        // urlResult is smart-cast, so its request can be read.
        check(urlResult is UrlResult.Request) { "Checked failed for URI: $serverUrl" }
        return urlResult.request
    }
}
