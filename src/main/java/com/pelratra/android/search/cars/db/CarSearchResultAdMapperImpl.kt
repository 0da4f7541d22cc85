/*
 * Turns one poll response and the combined result list into one cross-ref row per result, in list
 * order. Each row keeps the result's resultId and isAd flag. A CarSearchPollResult is wrapped with
 * the response's feature map, message map, search id and price mode, while a DraleVik is copied
 * with a new position. Both kinds get their position from calculateResultPosition, which adds the
 * results of earlier pages to the result's index in the list.
 */
package com.pelratra.android.search.cars.db

import android.content.Context
import app.carsearch.CarSearchPollResult
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import obtelix.DraleVik
import app.trips.entry.ServerDrivenResult

/**
 * Implementation of [CarSearchResultAdMapper] to map car search result into a cross [CarSearchResultAdCrossRefEntity].
 */
class CarSearchResultAdMapperImpl: CarSearchResultAdMapper {

    override fun mapIrisToCarSearchResultAdCrossRef(
        pollResponse: IrisCarPollResponse?,
        combinedSearchResultList: List<ServerDrivenResult>?,
        appContext: Context
    ): List<CarSearchResultAdCrossRefEntity> {
        // If either the response or the list is null, the result is an empty list rather than a
        // failure.
        if (pollResponse == null || combinedSearchResultList == null) return emptyList()

        return combinedSearchResultList.map { serverDrivenResult ->
            val resultId = requireNotNull(serverDrivenResult.resultId)
            val isAd = serverDrivenResult.isAd
            // Each entry gets at most one of carSearchResult or bribeLix; a result that is
            // neither type gets both as null.
            val carSearchResultEntity = if (serverDrivenResult is CarSearchPollResult) {
                CarSearchResultEntity(
                    carSearchPollResult = serverDrivenResult,
                    carFeatureMap = pollResponse.carFeatureMap,
                    localizedMessageMap = pollResponse.localizedMessageMap,
                    searchId = pollResponse.searchId,
                    priceMode = pollResponse.priceMode,
                    position = calculateResultPosition(elementResultId = serverDrivenResult.resultId, pollResponse = pollResponse, combinedSearchResultList = combinedSearchResultList)
                )
            } else null

            val bribeLixResult = if (serverDrivenResult is DraleVik) {
                serverDrivenResult.copy(position = calculateResultPosition(elementResultId = serverDrivenResult.resultId, pollResponse = pollResponse, combinedSearchResultList = combinedSearchResultList))
            } else null

            CarSearchResultAdCrossRefEntity(
                resultId = resultId,
                isAd = isAd,
                carSearchResult = carSearchResultEntity,
                bribeLix = bribeLixResult
            )
        }
    }

    /**
     * Since we use list of results pagination, the position must be calculated with results in
     * previous pages.
     */
    private fun calculateResultPosition(elementResultId: String?, pollResponse: IrisCarPollResponse, combinedSearchResultList: List<ServerDrivenResult>): Int{
        // pageNumber is treated as 1-based, and a missing or non-positive value counts as the
        // first page. For example, page 3 with pageSize 20 gives 2 * 20 = 40 earlier results,
        // while page 1 or a null page gives 0.
        val currentPageNumberInt = maxOf((pollResponse.pageNumber ?: 0) - 1, 0)
        val pageSizeInt = pollResponse.pageSize ?: 0
        val previousPageResultsCount = pageSizeInt * currentPageNumberInt

        // The lookup matches by resultId, so if two results share an id, both get the index of the
        // first one.
        val newResultPosition = combinedSearchResultList.indexOfFirst { it.resultId == elementResultId }

        return previousPageResultsCount + newResultPosition
    }
}
