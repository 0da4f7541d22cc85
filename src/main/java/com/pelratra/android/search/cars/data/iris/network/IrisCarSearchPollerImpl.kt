/*
 * Runs a polling loop for one page of a car search on the io dispatcher. It builds a request from
 * the streaming search request and any pre-filter selections, then polls the network source
 * repeatedly. Each response is mapped, merged into the search state shared through
 * carSearchStateManager, and saved with its page to the local source. The loop reuses the server's
 * search id for follow-up polls and stops on COMPLETE or ERROR, returning the page flag from the
 * last response.
 */
package com.pelratra.android.search.cars.data.iris.network

import androidx.paging.LoadType
import app.carsearch.IrisCarPagingConfig
import cars.streaming.CarRequestMapper
import com.pelratra.android.search.cars.data.iris.CarPollResponseMapper
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.data.iris.SearchPhase
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchResponse
import com.pelratra.android.search.cars.filter.IrisFilterStateFactory
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.service.ElvaVoSettings
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class IrisCarSearchPollerImpl(
    private val remoteDataSource: IrisCarNetworkDataSource,
    private val irisCarResultMapper: CarPollResponseMapper,
    private val localDataSource: IrisCarResultLocalDataSource,
    private val elvaVoUtils: ElvaVoSettings,
    private val carSearchStateManager: CarSearchStateManager,
    private val irisCarSearchRequestMapper: CarRequestMapper,
    private val irisFilterStateFactory: IrisFilterStateFactory,
    private val coroutineDispatchers: CoroutineDispatchers,
) : IrisCarSearchPoller {

    /**
     * Returns null when the current state has no preFiltering selections, so the request then
     * carries no filter state.
     */
    private suspend fun getFilterState(): String? {
        val carSearchState = carSearchStateManager.carSearchStateFlow.value
        val selections = carSearchState.preFiltering
        val filterData = carSearchState.filterData
        return selections?.let { irisFilterStateFactory.buildFilterState(it, filterData) }
    }

    private fun mapRequest(
        pageNumber: Int,
        pageSize: Int,
        carSearchRequest: StreamingCarSearchRequest,
        filterState: String?,
    ): IrisCarSearchRequest =
        irisCarSearchRequestMapper.mapServerDrivenRequest(
            request = carSearchRequest,
            filterState = filterState,
            irisCarPagingConfig = IrisCarPagingConfig(pageNumber = pageNumber, pageSize = pageSize),
        )

    /**
     * Exceptions from poll or the mappers are not caught here and leave the loop.
     */
    override suspend fun pollAndSaveResults(
        pageNumber: Int,
        pageSize: Int,
        loadType: LoadType,
        carSearchRequest: StreamingCarSearchRequest,
    ): IrisCarPagingResult = withContext(coroutineDispatchers.io) {
        // Set only when a response status is COMPLETE or ERROR; a null or any other status keeps
        // the loop going.
        val pollComplete = AtomicBoolean(false)

        val filterState = getFilterState()

        val pollRequest = mapRequest(
            pageNumber = pageNumber,
            pageSize = pageSize,
            carSearchRequest = carSearchRequest,
            filterState = filterState,
        )
        // Holds the request for the next iteration, starting with the first request built above.
        val pollRequestRef = AtomicReference<IrisCarSearchRequest>(pollRequest)
        val hasMorePages = AtomicBoolean(false)

        while (!pollComplete.get()) {
            // Read the previous poll response before the state is updated with the new results.
            val carSearchState = carSearchStateManager.carSearchStateFlow.value
            val irisCarSearchResponse = remoteDataSource.poll(pollRequestRef.get())
            val irisPollResponse = irisCarResultMapper.mapToPollResponse(
                response = irisCarSearchResponse,
                request = pollRequestRef.get()
            )
            val serverDrivenResults = irisPollResponse.serverDrivenResults
            // The flag stores the negated check, so it becomes true once the filtered count no
            // longer extends past this page. With filteredCount 45, pageSize 20 and page 2, 2.25 >
            // 3 fails, so the flag is true. That same flag is saved as hasReachedFinalPage and
            // returned.
            hasMorePages.set(!hasMorePages(irisCarSearchResponse, pageNumber))
            carSearchState.pagedPollResponse.let {
                // REFRESH merges onto an empty map so earlier pages are dropped; other load types
                // merge with the stored paged responses.
                val previousPollResponse = if (loadType == LoadType.REFRESH) {
                    emptyMap()
                } else it

                carSearchStateManager.updateSearchState(
                    carSearchState.setIrisPollResponseAndMergeWithPrevious(
                        pollState = IrisCarSearchState.IrisPollResponseUpdate(
                            irisPollResponse = irisPollResponse,
                            actualPage = pageNumber,
                            previousPollResponse = previousPollResponse ?: emptyMap()
                        ),
                        request = carSearchRequest
                    ),
                )

                if (isSearchCompleteOrError(irisPollResponse.status)) {
                    pollComplete.set(true)
                } else {
                    // Each follow-up request is copied from the original request, so page number
                    // and size stay fixed while only the search id changes.
                    pollRequestRef.set(getPollRequest(pollRequest, irisPollResponse.searchId))
                }

                // Saving runs on every iteration, including the final one.
                localDataSource.saveResultsAndPage(
                    combinedResults = serverDrivenResults,
                    pollResponse = irisPollResponse,
                    page = pageNumber,
                    hasReachedFinalPage = hasMorePages.get(),
                    loadType = loadType
                )
                // Zero after completion, so the loop exits without waiting.
                delay(getPollingDelay(pollComplete.get()))
            }
        }

        return@withContext IrisCarPagingResult(hasMorePages.get())
    }

    /**
     * While the search id is null or empty the start parameters are kept, so the server can still
     * start the search. Once an id exists they are cleared and only the id identifies the search.
     */
    private fun getPollRequest(
        request: IrisCarSearchRequest,
        searchId: String?,
    ): IrisCarSearchRequest = request.copy(
        searchId = searchId,
        searchStartParameters = if (searchId.isNullOrEmpty()) request.searchStartParameters else null
    )

    private fun getPollingDelay(isSearchCompleteOrError: Boolean): Long =
        elvaVoUtils.pollDelayOrDefault.takeUnless { isSearchCompleteOrError } ?: 0L

    // True while the filtered result count reaches beyond the requested page.
    private fun hasMorePages(response: IrisCarSearchResponse, page: Int) =
        if (response.filteredCount != null && response.pageSize != null && response.pageSize != 0) {
            ((response.filteredCount / response.pageSize.toDouble()) > page + 1)
        } else {
            false
        }

    /**
     * A null status counts as still running.
     */
    private fun isSearchCompleteOrError(pollResponseStatus: SearchPhase?): Boolean =
        pollResponseStatus == SearchPhase.COMPLETE || pollResponseStatus == SearchPhase.ERROR
}
