package com.pelratra.android.search.cars.data.iris.network

import androidx.paging.LoadType
import androidx.paging.PagingSource
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.db.CarSearchResultAdCrossRefEntity
import com.pelratra.android.search.cars.db.IrisCarSearchRemoteKeyEntity
import app.trips.entry.ServerDrivenResult

interface IrisCarResultLocalDataSource {

    /**
     * A query of car search results from the database. The returned [PagingSource] supplies a list
     * of [CarSearchResultAdCrossRefEntity] entities which represent a list of car search results and ads.
     *
     * This is intended to be used in pagination flows where the caller is using [Pager.flow] on a class providing this property.
     *
     * @return a [PagingSource] of [CarSearchResultAdCrossRefEntity] entities
     */
    fun getResults(): PagingSource<Int, CarSearchResultAdCrossRefEntity>

    /**
     * Persists results together with the poll response they came from.
     */
    suspend fun insertAll(
        combinedSearchResultList: List<ServerDrivenResult>,
        pollResponse: IrisCarPollResponse,
    )

    suspend fun saveRemoteKey(key: IrisCarSearchRemoteKeyEntity)

    /**
     * Null when no key is stored; the remote mediator then treats APPEND as the end of pagination.
     */
    suspend fun getLastRemoteKey(): IrisCarSearchRemoteKeyEntity?

    suspend fun clearRemoteKeys()

    suspend fun clearAll()

    /**
     * Stores one polled page's results together with its page number and final-page flag, for the
     * given paging load type.
     */
    suspend fun saveResultsAndPage(
        combinedResults: List<ServerDrivenResult>,
        pollResponse: IrisCarPollResponse,
        page: Int,
        hasReachedFinalPage: Boolean,
        loadType: LoadType,
    )
}
