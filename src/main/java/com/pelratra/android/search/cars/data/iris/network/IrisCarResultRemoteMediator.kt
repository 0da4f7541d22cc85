/*
 * Paging RemoteMediator that loads car search pages through the poller, which also handles saving
 * them. load maps each load type to a page number: refresh starts at page zero, prepend always
 * ends pagination, and append resumes from the last saved remote key. The poller's result only
 * decides whether pagination has ended. Failures are logged, and a failed first-page refresh also
 * pushes an error into the shared search state.
 */
package com.pelratra.android.search.cars.data.iris.network

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.cars.db.CarSearchResultAdCrossRefEntity
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.core.coroutines.suspendRunCatching
import nc.CarSearchState

@OptIn(ExperimentalPagingApi::class)
class IrisCarResultRemoteMediator(
    private val localDataSource: IrisCarResultLocalDataSource,
    val carSearchRequest: StreamingCarSearchRequest,
    val irisCarSearchPoller: IrisCarSearchPoller,
    private val carSearchStateManager: CarSearchStateManager,
) : RemoteMediator<Int, CarSearchResultAdCrossRefEntity>() {

    /**
     * Only a refresh of the first page changes the search state, so failures on later pages are
     * logged without touching the visible search state.
     */
    private fun handlePagingErrorAndLog(throwable: Throwable, page: Int, loadType: LoadType) {
        if (page == STARTING_PAGE_INDEX && loadType == LoadType.REFRESH) {
            // The cast requires the state flow to currently hold a CarSearchState; any other value
            // makes this line throw.
            carSearchStateManager.updateSearchState((carSearchStateManager.carSearchStateFlow.value as CarSearchState).onError(throwable))
        }
        AppLog.errorWithExtras(null, "Error loading Cars search page", throwable) {
            addExtra("pageNumber", page)
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, CarSearchResultAdCrossRefEntity>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> STARTING_PAGE_INDEX
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // If there is no saved key, or its nextPage is null, append reports the end of
            // pagination without polling.
            LoadType.APPEND -> localDataSource.getLastRemoteKey()?.nextPage ?: return MediatorResult.Success(true)
        }

        // suspendRunCatching turns any failure from polling or saving into a failed result, which
        // becomes MediatorResult.Error below.
        return suspendRunCatching {
            irisCarSearchPoller.pollAndSaveResults(
                page = page,
                pageSize = state.config.pageSize,
                loadType = loadType,
                carSearchRequest = carSearchRequest,
            )
        }.fold(
            onSuccess = { responseData ->
                MediatorResult.Success(endOfPaginationReached = responseData.hasReachedFinalPage)
            },
            onFailure = {
                handlePagingErrorAndLog(it, page, loadType)
                MediatorResult.Error(it)
            },
        )
    }

    companion object {
        /**
         * Page used for every refresh, and the page whose refresh failure is reported to the
         * search state.
         */
        const val STARTING_PAGE_INDEX = 0
    }
}
