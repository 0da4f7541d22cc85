/*
 * Stores car search results and their paging keys locally through two DAOs, and getResults exposes
 * the stored results as a PagingSource. saveResultsAndPage is the write path. Inside one
 * transaction it clears old data on a refresh, maps and inserts the new page of results, then
 * records which pages come before and after it.
 */
package com.pelratra.android.search.cars.db

import android.content.Context
import androidx.paging.LoadType
import androidx.paging.PagingSource
import app.trips.entry.ServerDrivenResult
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.network.IrisCarResultLocalDataSource
import transaction.TransactionRunner

class IrisCarResultLocalDataSourceImpl(
    private val carSearchResultDao: CarSearchResultDao,
    private val carSearchRemoteKeyDao: CarSearchRemoteKeyDao,
    private val carSearchResultEntityMapper: CarSearchResultAdMapper,
    private val appContext: Context,
    private val dbTransactionManager: TransactionRunner,
) : IrisCarResultLocalDataSource {
    override suspend fun saveRemoteKey(key: IrisCarSearchRemoteKeyEntity) =
        carSearchRemoteKeyDao.saveRemoteKey(key)

    override suspend fun getLastRemoteKey(): IrisCarSearchRemoteKeyEntity? =
        carSearchRemoteKeyDao.getLastRemoteKey()

    override fun getResults(): PagingSource<Int, CarSearchResultAdCrossRefEntity> =
        carSearchResultDao.getAllCarResults()

    /**
     * Maps the poll response and the combined result list, with the app context, into
     * cross-reference entities, then passes the whole mapped list to the DAO in one insertAll
     * call.
     */
    override suspend fun insertAll(
        combinedSearchResultList: List<ServerDrivenResult>,
        pollResponse: IrisCarPollResponse,
    ) {
        carSearchResultEntityMapper.mapIrisToCarSearchResultAdCrossRef(
            pollResponse = pollResponse,
            combinedSearchResultList = combinedSearchResultList,
            appContext = appContext
        ).apply { carSearchResultDao.insertAll(this) }
    }

    /**
     * The order matters: clearing runs first, so a refresh never deletes the page it is about to
     * write. The key is saved last, only after that page's results are inserted.
     */
    override suspend fun saveResultsAndPage(
        combinedSearchResultList: List<ServerDrivenResult>,
        pollResponse: IrisCarPollResponse,
        page: Int,
        hasReachedFinalPage: Boolean,
        loadType: LoadType,
    ) = dbTransactionManager.runAsTransaction {
        clearLocalData(loadType)
        saveResults(combinedSearchResultList, pollResponse)
        saveRemoteKey(page, hasReachedFinalPage)
    }

    private suspend fun saveRemoteKey(page: Int, hasReachedFinalPage: Boolean) {
        // For page 0 with more pages left, prevPage is null and nextPage is 1. For page 3 that
        // reached the final page, prevPage is 2 and nextPage is null.
        val prevPage = if (page == 0) null else page - 1
        val nextPage = if (!hasReachedFinalPage) page + 1 else null
        // This call resolves to the public overload that takes an entity, so internal saves use
        // the same DAO call as external callers.
        saveRemoteKey(
            IrisCarSearchRemoteKeyEntity(
                prevPage = prevPage,
                nextPage = nextPage
            )
        )
    }

    private suspend fun clearLocalData(loadType: LoadType) {
        // Append and prepend loads keep existing rows and keys. Only a refresh wipes both results
        // and remote keys before the new page is written.
        if (loadType == LoadType.REFRESH) {
            clearAll()
            clearRemoteKeys()
        }
    }

    private suspend fun saveResults(
        combinedSearchResultList: List<ServerDrivenResult>,
        pollResponse: IrisCarPollResponse,
    ) {
        insertAll(combinedSearchResultList, pollResponse)
    }

    override suspend fun clearAll() {
        carSearchResultDao.clearAll()
    }

    override suspend fun clearRemoteKeys() {
        carSearchRemoteKeyDao.clearRemoteKeys()
    }
}
