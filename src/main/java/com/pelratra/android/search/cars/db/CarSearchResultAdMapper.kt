package com.pelratra.android.search.cars.db

import android.content.Context
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import app.trips.entry.ServerDrivenResult

/**
 * Interface for mapping car search result into a cross [CarSearchResultAdCrossRefEntity].
 */
interface CarSearchResultAdMapper {
    /**
     * Builds one cross ref entry per element of combinedSearchResultList, in the same order.
     */
    fun mapIrisToCarSearchResultAdCrossRef(
        pollResponse: IrisCarPollResponse?,
        combinedSearchResultList: List<ServerDrivenResult>?,
        appContext: Context
    ): List<CarSearchResultAdCrossRefEntity>
}
