package com.pelratra.android.search.cars.db

import androidx.paging.PagingSource

/**
 * Provides access to the stored car search results.
 */
interface CarSearchResultDao {

    /**
     * Pages are keyed by Int.
     */
    fun getAllCarResults(): PagingSource<Int, CarSearchResultAdCrossRefEntity>

    suspend fun insertAll(carSearchResultAdList: List<CarSearchResultAdCrossRefEntity>)

    suspend fun clearAll()
}
