package com.pelratra.android.search.cars.data.iris

import app.carsearch.CarSearchPollResult
import com.pelratra.android.search.cars.data.model.CarSearchResult

/**
 * Interface for the mapper that converts the Iris car [IrisCarPollResponse] and
 * [CarSearchPollResult]s to a list of [CarSearchResult]s.
 */
interface IrisCarSearchResultMapper {
    /**
     * Receives the poll response together with its raw results so mapping can use both.
     */
    fun mapIrisToCarSearchResult(
        pollResponse: IrisCarPollResponse?,
        results: List<CarSearchPollResult>?,
    ): List<CarSearchResult>
}
