/*
 * Builds IrisCarSearchRequest objects from a StreamingCarSearchRequest for three kinds of call: a
 * list or details search (map), a count-only request (mapResultsCountRequest) and a paged
 * server-driven request (mapServerDrivenRequest). All three take the price mode from the user's
 * stored car price option through mapPriceMode. All three send the caller's filterState when it is
 * non-null and otherwise the request's encoded initial filter state. map and
 * mapServerDrivenRequest share getSearchStartParameters and the same ad type list. The
 * server-driven path also reads one snapshot of the shared search state for its search id and
 * sort.
 */
package app.cars.search

import app.carsearch.IrisCarPagingConfig
import app.preferences.AppPreferences
import app.search.location.SearchLocationRequest
import cars.streaming.CarRequestMapper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager
import com.pelratra.android.search.cars.data.iris.network.model.CarPriceType
import com.pelratra.android.search.cars.data.iris.network.model.CarSearchPageTarget
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import com.pelratra.android.search.cars.data.iris.network.model.FilterParameters
import com.pelratra.android.search.cars.data.iris.network.model.DraleVikType
import com.pelratra.android.search.cars.data.iris.network.model.IrisApiVersion
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarResponseContentOption
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarResultParameters
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchRequest
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarSearchStartParameters
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.filters.model.PriceTaxMode
import nc.CarSearchState
import nc.CarSortOption

class CarSearchRequestMapper(
    private val applicationSettings: AppPreferences,
    private val appConfig: AppConfig,
    private val carSearchStateManager: CarSearchStateManager,
) : CarRequestMapper {

    override fun map(
        request: StreamingCarSearchRequest,
        searchId: String?,
        resultId: String?,
        isDetailsRequest: Boolean,
        filterState: String?,
    ): IrisCarSearchRequest {
        // A details request always targets the details page, whatever request.pageType holds; any
        // other request converts its own page type.
        val pageType = if (isDetailsRequest) {
            CarSearchPageTarget.DETAILS_PAGE
        } else {
            request.pageType.let { CarSearchPageTarget.from(it) }
        }
        val searchStartParameters = getSearchStartParameters(request, pageType)
        val priceType = mapPriceMode()
        // A list search (isDetailsRequest false) excludes extraction info, prices and lead price,
        // while a details request asks for all three. providerDisplayVersion is V1 only while the
        // BOB V3 feature flag is on, and null otherwise.
        val carResponseContentOptions = IrisCarResponseContentOption(
            excludeExtractionInfo = !isDetailsRequest,
            excludePrices = !isDetailsRequest,
            excludeLeadPrice = !isDetailsRequest,
            providerDisplayVersion = if (appConfig.Feature_Cars_BOB_V3()) IrisApiVersion.V1 else null,
            singleSelectedResultId = resultId,
        )
        val filterParameters = FilterParameters(
            serializedFilters = filterState ?: request.encodedInitialFilterState
        )
        val carResultParameters = IrisCarResultParameters(
            priceMode = priceType,
            filterParameters = filterParameters,
            responseContentOptions = carResponseContentOptions,
        )
        val supportedAdTypes = getSupportedAdTypes()

        // The passed searchId is forwarded only for details requests, so a list search sends a
        // null search id even when the caller supplies one.
        val requestId = if (isDetailsRequest) searchId else null
        return IrisCarSearchRequest(
            searchId = requestId,
            searchStartParameters = searchStartParameters,
            resultsParameters = carResultParameters,
            draleVikTypes = supportedAdTypes,
        )
    }

    /**
     * Asks for no results (includeResults false), with extraction info and filters excluded but
     * prices and lead price kept. It uses page 0, no metadata, no start parameters and no ad
     * types, so the search is identified only by the given searchId.
     */
    override fun mapResultsCountRequest(
        request: StreamingCarSearchRequest,
        searchId: String?,
        filterState: String?,
    ): IrisCarSearchRequest {
        val priceType = mapPriceMode()
        val carResponseContentOptions = IrisCarResponseContentOption(
            includeResults = false,
            excludePrices = false,
            excludeLeadPrice = false,
            excludeExtractionInfo = true,
            excludeFilters = true,
        )
        val filterParameters = FilterParameters(
            serializedFilters = filterState ?: request.encodedInitialFilterState
        )
        val carResultParameters = IrisCarResultParameters(
            priceMode = priceType,
            filterParameters = filterParameters,
            pageNumber = 0,
            includeMetadata = false,
            responseContentOptions = carResponseContentOptions,
        )

        return IrisCarSearchRequest(
            searchId = searchId,
            searchStartParameters = null,
            resultsParameters = carResultParameters,
        )
    }

    override fun mapServerDrivenRequest(
        request: StreamingCarSearchRequest,
        resultId: String?,
        filterState: String?,
        irisCarPagingConfig: IrisCarPagingConfig,
    ): IrisCarSearchRequest {
        val pageType = request.pageType.let { CarSearchPageTarget.from(it) }
        val searchStartParameters = getSearchStartParameters(request, pageType)

        // The flow's current value is read once, so the search id and sort sent below come from
        // the same state; neither comes from the caller's parameters.
        val stateSnapshot: CarSearchState = carSearchStateManager.carSearchStateFlow.value

        val priceType = mapPriceMode()
        val carResponseContentOptions = IrisCarResponseContentOption(
            excludeExtractionInfo = true,
            excludeFilters = true,
            excludePrices = false,
            excludeLeadPrice = false,
            providerDisplayVersion = if (appConfig.Feature_Cars_BOB_V3()) IrisApiVersion.V1 else null,
            singleSelectedResultId = resultId,
        )
        val filterParameters = FilterParameters(
            serializedFilters = filterState ?: request.encodedInitialFilterState
        )
        // Without a page size or number in the paging config, those are left null.
        val carResultParameters = IrisCarResultParameters(
            priceMode = priceType,
            sort = stateSnapshot.sortOrDefault?.toCarSortType(),
            filterParameters = filterParameters,
            pageSize = irisCarPagingConfig?.pageSize,
            pageNumber = irisCarPagingConfig?.pageNumber,
            responseContentOptions = carResponseContentOptions,
        )
        val supportedAdTypes = getSupportedAdTypes()

        return IrisCarSearchRequest(
            searchId = stateSnapshot.searchId,
            searchStartParameters = searchStartParameters,
            resultsParameters = carResultParameters,
            draleVikTypes = supportedAdTypes,
        )
    }

    /**
     * Only the hour of each pickup and dropoff time is sent. isProvideRpuKey is true only when
     * crossSellId is neither null nor empty. For example, a null id gives false and "abc" gives
     * true, while crossSellLinkId carries the raw value either way.
     */
    private fun getSearchStartParameters(
        request: StreamingCarSearchRequest,
        pageType: CarSearchPageTarget,
    ): IrisCarSearchStartParameters = IrisCarSearchStartParameters(
        pickupLocation = SearchLocationRequest(request.pickupLocation),
        dropoffLocation = SearchLocationRequest(request.dropoffLocation),
        pickupHour = request.pickupTime.hour,
        dropoffHour = request.dropoffTime.hour,
        pickupDate = request.pickupDate,
        dropoffDate = request.dropoffDate,
        driverAge = request.driverAge,
        pageType = pageType,
        isProvideRpuKey = !request.crossSellId.isNullOrEmpty(),
        crossSellLinkId = request.crossSellId,
    )

    /**
     * Every call returns a fresh list holding BASIC and CAROUSEL, and both map and
     * mapServerDrivenRequest send this same set.
     */
    private fun getSupportedAdTypes(): List<DraleVikType> = listOf(
        DraleVikType.BASIC, DraleVikType.CAROUSEL
    )

    /**
     * CarPriceDisplayMode.valueOf throws IllegalArgumentException when the stored option is not
     * the exact name of one of its constants. Any filter price mode other than the three mapped
     * here also throws. For example, DAILY_TAXES becomes PER_DAY_TOTAL and TOTAL_TAXES becomes
     * TOTAL.
     */
    private fun mapPriceMode(): CarPriceType {
        val priceOption = applicationSettings.getSelectedCarsPriceOption()
        val priceMode = CarPriceDisplayMode.valueOf(priceOption).filterPriceMode
        return when (priceMode) {
            PriceTaxMode.DAILY_BASE -> CarPriceType.PER_DAY_BASE
            PriceTaxMode.TOTAL_TAXES -> CarPriceType.TOTAL
            PriceTaxMode.DAILY_TAXES -> CarPriceType.PER_DAY_TOTAL
            else -> throw IllegalArgumentException("unsupported price mode: $priceMode")
        }
    }

    /**
     * Both a null option and CLOSEST_TO_USER give null, so the request carries no sort for them;
     * RECOMMENDED sorts by rank and CHEAPEST by price, both ascending.
     */
    private fun CarSortOption?.toCarSortType(): CarSortOrder? {
        return when (this) {
            null -> null
            CarSortOption.RECOMMENDED -> CarSortOrder.RANK_ASCENDING
            CarSortOption.CHEAPEST -> CarSortOrder.PRICE_ASCENDING
            CarSortOption.CLOSEST_TO_USER -> null
            CarSortOption.CLOSEST -> CarSortOrder.DISTANCE_ASCENDING
        }
    }
}
