/*
 * Builds a stream of paged car search results for one request. Each time it is collected, it
 * clears any stored results, starts the search state with the request and filters, then switches
 * to the repository's paging stream for that request. Each stored cross-reference is turned into a
 * SearchResultItem: a car result with its position when a poll result is present, otherwise an ad
 * impression. All of this runs on the IO dispatcher.
 */
package com.pelratra.android.search.cars.domain

import android.content.Context
import androidx.paging.map
import app.bribelix.mapToDraleVikImpression
import app.carsearch.CarResultWithPosition
import app.carsearch.CarSearchResultAdCrossRef
import app.trips.entry.SearchResultItem
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.data.iris.mapToCarSearchResult
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetCarSearchPagingDataUseCase(
    private val carSearchResultsRepository: CarSearchRepository,
    private val carSearchStateManager: CarSearchStateManager,
    private val currencyRepository: CurrencyRepository,
    private val appContext: Context,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * The reset and state start happen once per collection, before any page loads. The upstream
     * emits only once, so flatMapLatest never cancels an earlier paging stream here.
     */
    operator fun invoke(request: StreamingCarSearchRequest, filterSelections: CarsFilterSelections?) = flow {
        carSearchResultsRepository.clearResults()
        carSearchStateManager.startSearchState(request, filterSelections)
        emit(request)
    }.flatMapLatest { request ->
        carSearchResultsRepository.getCarSearchPagingData(request).map { pagingData ->
            pagingData.map { item -> mapItem(item) }
        }
    }.flowOn(dispatchers.io)

    /**
     * A row that has a poll result becomes a car result even if bribeLix is also set; bribeLix is
     * only read when the poll result is null.
     */
    private suspend fun mapItem(resultAdCrossRef: CarSearchResultAdCrossRef): SearchResultItem {
        val carSearchPollResult = resultAdCrossRef.carSearchPollResult
        return if (carSearchPollResult != null) {
            val searchResult = carSearchPollResult.mapToCarSearchResult(
                resultAdCrossRef.carFeatureMap,
                resultAdCrossRef.localizedMessageMap,
                resultAdCrossRef.searchId,
                resultAdCrossRef.priceMode,
                appContext,
            )

            CarResultWithPosition(searchResult, resultAdCrossRef.position)
        } else {
            // A row with neither payload is treated as invalid: error throws
            // IllegalStateException, which fails the whole paging stream.
            val bribeLix = resultAdCrossRef.bribeLix
                ?: error("Unknown item type for Cars search results")

            // The currency code is read from the repository each time an item is mapped, so later
            // rows can use a newly selected currency.
            bribeLix.mapToDraleVikImpression(
                currencyCode = currencyRepository.selectedCurrencyCode,
                pageOriginPrefix = PAGE_ORIGIN_PREFIX,
            )
        }
    }

    companion object {
        private const val PAGE_ORIGIN_PREFIX = "C..RP..L"
    }
}
