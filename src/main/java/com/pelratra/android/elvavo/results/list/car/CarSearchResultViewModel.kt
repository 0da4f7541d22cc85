package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.appbase.BaseViewModel
import app.carsearch.SearchUiState
import nc.CarSearchState
import share2.Shareable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@OptIn(ExperimentalCoroutinesApi::class)
class CarSearchResultViewModel : BaseViewModel() {

    // Runs the given block inside the launched coroutine.
    private class CancelExpirationJobAndLaunchContinuation(
        private val block: suspend () -> Unit
    ) {
        suspend operator fun invoke(scope: CoroutineScope) = block()
    }

    // Builds the new results list for the given state.
    private inner class OnCarResultsListUpdateContinuation(
        private val state: CarSearchState
    ) {
        suspend operator fun invoke() = carResultsListFactory.create(state, this@CarSearchResultViewModel)
    }

    // Builds the results list for the given state and publishes it.
    private inner class UpdateSearchResultListContinuation(
        private val state: CarSearchState
    ) {
        suspend operator fun invoke() {
            val list = carResultsListFactory.create(state, this@CarSearchResultViewModel)
            // Assigned only after the list is fully built, so observers keep the previous list
            // until then and never see a partial one.
            _searchResultList.value = list
        }
    }

    private class SharingPathShareable(
        private val path: String
    ) : Shareable {
        override fun getSharingPath(): String = path
    }

    // Switches to the results flow for the latest request parameters.
    suspend fun FlowCollector<Any?>.flatMapLatestEmit(searchParams: CarSearchRequestParams) {
        // emitAll suspends until the use case flow completes or this collector is cancelled.
        emitAll(getCarSearchResultsWithBannersUseCase(searchParams.request, searchParams.filterSelections))
    }

    private class MappedFlow(
        private val upstream: Flow<CarSearchState?>
    ) : Flow<SearchUiState?> {
        /**
         * Each call to collect subscribes to the upstream again, so the mapping runs lazily and
         * separately for every collector.
         */
        override suspend fun collect(collector: FlowCollector<SearchUiState?>) = upstream.collect(MappedFlowCollector(collector))
    }

    private class MappedFlowCollector(
        private val collector: FlowCollector<SearchUiState?>,
    ) : FlowCollector<CarSearchState?> {
        /**
         * A null state is passed on as null rather than dropped, so collectors still see the
         * absent state.
         */
        override suspend fun emit(value: CarSearchState?) = collector.emit(value?.uiState)
    }
}
