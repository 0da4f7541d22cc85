/*
 * Serves car search results and search state by joining a local result store, a search state
 * manager and a remote source. getCarSearchPagingData builds a Pager for each request: a
 * RemoteMediator from the factory fills the local store, and one shared invalidating factory reads
 * that store back out. invalidatePagingSource forces every PagingSource in use to reload. State
 * reads and writes go to carSearchStateManager. getAvailableResultsCount builds its request from
 * the current state snapshot, so a search request must already be stored in the state.
 */
package com.pelratra.android.search.cars.data.iris.network

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.filter.IrisFilterStateFactory
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import cars.streaming.CarRequestMapper
import app.carsearch.CarSearchResultAdCrossRef
import app.carsearch.toDomain
import nc.CarSearchState

@OptIn(ExperimentalPagingApi::class)
class CarSearchResultsRepositoryImpl(
    private val localDataSource: IrisCarResultLocalDataSource,
    private val carSearchStateManager: CarSearchStateManager,
    private val irisCarResultRemoteMediatorFactory: IrisCarResultRemoteMediatorFactory,
    private val appConfig: AppConfig,
    internal val remoteDataSource: IrisCarRepository,
    private val irisCarSearchRequestMapper: CarRequestMapper,
    private val irisFilterStateFactory: IrisFilterStateFactory,
    private val coroutineDispatchers: CoroutineDispatchers,
) : CarSearchRepository {

    /**
     * Created once and shared by every Pager from this repository. Paging needs a new PagingSource
     * per generation, so localDataSource.getResults() must yield a fresh one on each call.
     */
    private val pagingSourceFactory by lazy { InvalidatingPagingSourceFactory { localDataSource.getResults() } }

    override val carSearchState: StateFlow<CarSearchState>
        get() = carSearchStateManager.carSearchStateFlow

    override fun clearCarSearchState() = carSearchStateManager.clearSearchState()

    override suspend fun clearResults() = localDataSource.clearAll()

    /**
     * Returns null when the remote call fails or the response has no count. A failure while
     * building the request still reaches the caller.
     */
    override suspend fun getAvailableResultsCount(): Int? {
        // The request is built outside the guarded block; only the remote call failure is logged and swallowed
        val request = getAvailableResultsCountRequest()
        return suspendRunCatching { remoteDataSource.getAvailableResultsCount(request) }
                .onFailure { AppLog.error(message = "Failed to obtain results count", throwable = it) }
                .getOrNull()
                ?.count
    }

    /**
     * Reads a single snapshot of the state when called. A null request makes the !! throw
     * NullPointerException. Filter state is built only when filterData is present; otherwise null
     * is passed.
     */
    private suspend fun getAvailableResultsCountRequest(): IrisCarSearchRequest = withContext(coroutineDispatchers.default) {
        val carSearchState = this@CarSearchResultsRepositoryImpl.carSearchState.value
        irisCarSearchRequestMapper.mapResultsCountRequest(carSearchState.request!!, carSearchState.searchId, carSearchState.filterData?.let { irisFilterStateFactory.buildFilterState(it) })
    }

    /**
     * Each call creates a new mediator bound to this request. Every Pager reuses the shared
     * factory, so all of them read the same local store.
     */
    override fun getCarSearchPagingData(request: StreamingCarSearchRequest): Flow<PagingData<CarSearchResultAdCrossRef>> {
        // A null config value falls back to 30.
        val pageSize = appConfig.Feature_Iris_Cars_Page_Size() ?: DEFAULT_PAGE_SIZE
        val mediator = irisCarResultRemoteMediatorFactory.create(request)
        return Pager(
            config = PagingConfig(
                initialLoadSize = pageSize,
                pageSize = pageSize,
                prefetchDistance = pageSize / PREFETCH_DIVISOR,
                enablePlaceholders = true
            ),
            remoteMediator = mediator,
            pagingSourceFactory = pagingSourceFactory
        ).flow
                .map { pagingState -> pagingState.map { it.toDomain() } }
    }

    override suspend fun getPricePrediction(searchId: String): CarPricePrediction {
        return remoteDataSource.getPricePrediction(searchId)
    }

    override fun invalidatePagingSource() {
        // Invalidates every PagingSource the shared factory has produced. Each active Pager then
        // asks the factory for a fresh one.
        pagingSourceFactory.invalidate()
    }

    /**
     * Checks the current snapshot only and does not follow later state changes.
     */
    override fun isSearchServerDriven() = carSearchStateManager.carSearchStateFlow.value.isSearchServerDriven()

    override suspend fun postponeSearchExpiration() {
        carSearchStateManager.postponeSearchExpiration()
    }

    override fun setPricePrediction(pricePrediction: CarPricePrediction) {
        carSearchStateManager.setPricePrediction(pricePrediction)
    }

    override suspend fun setSearchExpiration() {
        carSearchStateManager.setSearchExpiration()
    }

    /**
     * Passing null clears the stored state rather than storing an empty value.
     */
    override fun updateCarSearchState(carSearchState: CarSearchState?) {
        if (carSearchState != null) {
            carSearchStateManager.updateSearchState(carSearchState)
        } else {
            clearCarSearchState()
        }
    }

    companion object {
        const val PREFETCH_DIVISOR = 2
        const val DEFAULT_PAGE_SIZE = 30
    }

}
