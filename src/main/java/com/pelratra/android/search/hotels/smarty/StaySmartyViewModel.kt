/*
 * Runs a hotel search-suggestion screen backed by SmartySearchClient. A request, the query results
 * and the popular hotels each live in their own state flow, and uiState merges them into one
 * StaySmartyUiState. submitSmartyRequest clears old results, starts the popular-hotel fetch and
 * then publishes the new request. Queries read whichever request is current when they start, so a
 * query sent before any request uses the default SmartyRequest. Picking a result sends a command
 * to the modal and clears the suggestions.
 */
package com.pelratra.android.search.hotels.smarty

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.hotels.smarty.ui.StaySmartyModalEvent
import com.pelratra.android.search.hotels.smarty.ui.StaySmartyUiEvent
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StaySmartyViewModel(application: Application, private val staySmartyRepository: SmartySearchClient) :
    ComposeViewModel(application) {

    private val smartyRequestState = MutableStateFlow(SmartyRequest())
    private val searchItems = MutableStateFlow(listOf<StaySmartyResult>())
    private val popularHotels = MutableStateFlow(listOf<StaySmartyResult>())
    /**
     * Only the query coroutine is kept, so the next query can cancel it; popular-hotel fetches are
     * not tracked.
     */
    private var queryJob: Job? = null
    /**
     * combine recomputes the state from the latest value of all three flows whenever any one
     * changes, and distinctUntilChanged drops a state equal to the previous one.
     */
    val uiState: StateFlow<StaySmartyUiState> =
        combine(smartyRequestState, searchItems, popularHotels, ::buildSmartyState)
            .distinctUntilChanged()
            .defaultStateIn(StaySmartyUiState())

    private fun buildSmartyState(
        smartyRequest: SmartyRequest,
        smartyItems: List<StaySmartyResult>,
        popularHotels: List<StaySmartyResult>
    ): StaySmartyUiState {
        return StaySmartyUiState(
            title = smartyRequest.title,
            placeholder = smartyRequest.placeholder,
            smartyItems = smartyItems,
            popularItems = popularHotels,
        )
    }

    fun submitEvent(event: StaySmartyUiEvent) {
        when (event) {
            is StaySmartyUiEvent.Query -> {
                // Cancelling first keeps a slower earlier query, e.g. for "pa", from overwriting
                // the results of "par".
                queryJob?.cancel()
                queryJob = performQuery(event.query)
            }
            is StaySmartyUiEvent.SubmitSmartyResult -> {
                submitSmartyResult(event.smartyItem)
                clearSearchItems()
            }
        }
    }

    fun submitSmartyRequest(request: SmartyRequest) {
        clearSearchItems()
        fetchPopularHotels()
        smartyRequestState.update { request }
    }

    private fun clearSearchItems() {
        searchItems.update { listOf() }
    }

    private fun fetchPopularHotels() = viewModelScope.launch {
        suspendRunCatching {
            staySmartyRepository.fetchPopularHotels(context)
        }.onSuccess { hotels ->
            popularHotels.update { hotels }
        }.onFailure {
            // On failure the popular list keeps its previous value.
            AppLog.error(message = "Failed to fetch popular hotels", throwable = it)
        }
    }

    private fun performQuery(query: String) = viewModelScope.launch {
        // The request is read once, so a later submitSmartyRequest does not change a query already
        // running.
        val request = smartyRequestState.value
        val smartyKind = request.smartyKind
        suspendRunCatching {
            // City ids are joined with commas, e.g. [12, 34] becomes "12,34"; results that
            // createStaySmartyResult turns into null under the request filter are dropped.
            staySmartyRepository.performQuery(query, request.cityIds.joinToString(","),smartyKind)
                .mapNotNull { it.createStaySmartyResult(request.filter) }
        }.onSuccess { results ->
            searchItems.update { results }
        }.onFailure {
            AppLog.error(message = "Failed to query Smarty", throwable = it)
        }
    }

    private fun submitSmartyResult(selectedResult: StaySmartyResult) {
        dispatchCommand(StaySmartyModalEvent.SubmitResult(selectedResult))
    }
}
