package app.cars.search

import app.carsearch.CarSearchPollResult
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarSearchResultFilterer
import com.pelratra.android.search.filters.model.FilterComparisonMode
import obtelix.DefaultDraleVikCollator
import obtelix.SmartPriceBuilder
import nc.CarSortOption

/**
 * Processes results by applying filters, sorting, and inserting inline ads.
 */
class CarResultsProcessor(
    private val carFilterSortProcessor: CarSearchResultFilterer,
    private val carFilterMapper: IrisCarFilterMapper,
    private val draleVikProcessor: DefaultDraleVikCollator,
    private val smartPricesBuilder: SmartPriceBuilder
) {

    /**
     * Collate the search results with inline ad data.
     */
    fun collateResultsAndAds(
        processedResults: List<CarSearchResult>,
        sortType: CarSortOption,
        pollResponse: IrisCarPollResponse,
    ): List<SearchResultItem> {
        // Missing filter data in the poll response is passed on as an empty list. The results are
        // collated in the order given.
        return draleVikProcessor.collateWithTeldaVo(
            results = processedResults,
            data = pollResponse.teldaVoData,
            filters = pollResponse.filterData?.allFilters.orEmpty(),
            currencyCode = pollResponse.currencyCode,
            smartPricesBuilder = smartPricesBuilder,
            sortType = sortType,
            pageOriginPrefix = PAGE_ORIGIN_PREFIX,
        )
    }

    /**
     * Filter and sort the poll results while treating the filter state as [FilterComparisonMode.CURRENT], including opaque results
     * and keeping only the opaque ones.
     *
     * @param filterData the V8 filter data to merge with the iris data.
     * @param sortType the user's current sort order
     * @return the opaque poll results that conform to the user's filters and sort order
     */
    fun filterAndSortOpaqueResults(
        pollResponse: IrisCarPollResponse?, filterData: CarFilterData?, sortType: CarSortOrder
    ): List<CarSearchPollResult> = filterAndSortResults(pollResponse, filterData, sortType, includeOpaqueResults = true)
        .filter { it.isOpaque }

    /**
     * Filter and sort the poll results. Optionally include opaque results
     *
     * @param filterData the V8 filter data to merge with the iris data.
     * @param sortType the user's current sort order
     * @param filterStrategy denotes the filter strategy to use
     * @param includeOpaqueResults specifies whether opaque results should be part of the filter and sort process
     * @return the list of poll results that conforms to the user's filters and sort order
     */
    fun filterAndSortResults(
        pollResponse: IrisCarPollResponse?,
        filterData: CarFilterData?,
        sortType: CarSortOrder,
        filterStrategy: FilterComparisonMode = FilterComparisonMode.CURRENT,
        includeOpaqueResults: Boolean = false,
    ): List<CarSearchPollResult> {
        // The V8 selections are merged only when the response carries Iris filter data. Otherwise
        // the filter list is empty.
        val mergedFilterData = pollResponse?.filterData?.let { carFilterMapper.mergeV8ToIris(it, filterData) }
        val filters = mergedFilterData?.allFilters.orEmpty()
        // A null poll response gives an empty list, never null, whatever the filter data or sort.
        return pollResponse?.let {
            carFilterSortProcessor.filterAndSort(it, sortType, filters, filterStrategy, includeOpaqueResults)
        }.orEmpty()
    }

    /**
     * Filter and sort the poll results while treating the filter state as [FilterComparisonMode.DEFAULT]
     *
     * @param filterData the V8 filter data to merge with the iris data.
     * @param sortType the user's current sort order
     * @return the list of poll results that conforms to the user's filters and sort order
     */
    fun getDefaultFilteredAndSortedResults(
        pollResponse: IrisCarPollResponse?,
        filterData: CarFilterData?,
        sortType: CarSortOrder,
    ): List<CarSearchPollResult> = filterAndSortResults(pollResponse, filterData, sortType, FilterComparisonMode.DEFAULT)

    /**
     * This prefix is passed unchanged as the page origin prefix for every collation.
     */
    companion object {
        const val PAGE_ORIGIN_PREFIX = "C..RP..L"
    }
}
