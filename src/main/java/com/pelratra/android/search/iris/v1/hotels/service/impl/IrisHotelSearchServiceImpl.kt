/*
 * Turns polled hotel search responses into the hotel results state held by a HotelSearchResults
 * builder, and recomputes that state when the user changes filters, sorting or watched hotels.
 * generateSearchData is the full path: it merges the response's filters with the current ones and
 * turns each hotel's details and result records into IrisHotelResult objects. It then sorts and
 * filters hotel ids through HotelFilterProcessor, lets HotelResultsCollator build the visible
 * list, and writes everything into the caller's builder. changeFilters, changeSorting and the
 * your-filter methods rerun the same sort, filter and collate steps on the hotelIdList, sortMap
 * and allResults already stored in that builder; with no stored id list they work on an empty one.
 * Filter state is converted both ways between the Iris value-set form and HotelFilterData, using
 * the same feature and quick-filter keys in both directions.
 */
package com.pelratra.android.search.iris.v1.hotels.service.impl

import android.app.Application
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.error.extractIrisErrorResponse
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.NameFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter
import com.pelratra.android.search.hotels.model.FeaturedAmenitiesSection as FeaturedAmenitiesSectionModel
import com.pelratra.android.search.hotels.model.FeaturedAmenity2 as FeaturedAmenityModel
import com.pelratra.android.search.hotels.model.HotelDealType as HotelDealTypeModel
import com.pelratra.android.search.hotels.model.HotelPreviousInteraction as HotelPreviousInteractionModel
import com.pelratra.android.search.hotels.model.HotelPreviousInteractionType as HotelPreviousInteractionTypeModel
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode as HotelPriceDisplayModeModel
import com.pelratra.android.search.hotels.model.HotelResultItem as HotelResultBadgeModel
import com.pelratra.android.search.hotels.model.HotelResultDebugFilterInfo as HotelResultDebugFilterInfoModel
import com.pelratra.android.search.hotels.model.HotelResultFreeCancellationOption as HotelResultFreeCancellationOptionModel
import com.pelratra.android.search.hotels.model.HotelResultSmartTag as HotelResultSmartTagModel
import com.pelratra.android.search.hotels.model.HotelSearchResultsState as HotelSearchDataModel
import com.pelratra.android.search.hotels.model.HotelSearchResult2 as HotelSearchResultModel
import com.pelratra.android.search.hotels.model.HotelSearchState as HotelSearchStateModel
import com.pelratra.android.search.hotels.model.HotelSortOption as HotelSortOptionModel
import com.pelratra.android.search.hotels.model.LocationType as LocationTypeModel
import com.pelratra.android.search.hotels.model.PriceSummary as PriceSummaryModel
import com.pelratra.android.search.hotels.model.SearchLocationType as SearchLocationTypeModel
import com.pelratra.android.search.hotels.model.SmartTagIcon as SmartTagIconModel
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.VisibilityState as VisibilityStateModel
import com.pelratra.android.search.hotels.model.WatchStatus as WatchStatusModel
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults as HotelSearchResultsBuilder
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelResult
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchLatLon
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse as IrisHotelSearchResponseModel
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption as IrisHotelSortModel
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelRequestAdapter
import com.pelratra.android.search.stays.common.StayPriceType
import com.pelratra.android.elvavo.model.ErrorDetails
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.trips.model.responses.GetSavedResponse
import app.extensions.falseIfNull
import hotel.badge.EmptyBadge
import hotel.badge.FallbackBadge
import hotel.badge.FreeCancellationBadge
import hotel.badge.HotelBadgeCashBack
import hotel.badge.HotelBadgeCompanyRecommended
import hotel.badge.HotelResultBadgeDiscountCoupon
import hotel.badge.MemberRateBadge
import hotel.badge.MobileRateBadge
import hotel.badge.NaverCashBackBadge
import hotel.badge.HotelResultBadgePreferred
import hotel.badge.PrivateLockedBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.HotelResultBadgePromoted
import hotel.badge.ProviderPointsBadge
import hotel.badge.SplitBookingBadge
import hotel.badge.UnderPricedBadge
import hotel.filter.valueset.FilterCombineMode
import hotel.filter.valueset.FilterItemType
import hotel.filter.valueset.HotelFreeFeature
import hotel.filter.valueset.HotelQuickFilter
import hotel.filter.valueset.IrisHotelSearchFilterData
import hotel.filter.valueset.IrisHotelSearchRangeFilter
import hotel.filter.valueset.IrisHotelSearchValueSetFilter
import hotel.filter.valueset.IrisHotelSearchValueSetFilterItem
import app.hotel.search.InteractionType
import app.hotel.search.IrisHotelSearchResponseResultFeaturedAmenities
import app.hotel.search.IrisHotelFreeCancellationOption
import app.hotel.search.IrisHotelResultBadge
import app.hotel.search.IrisHotelResultBadgeType
import app.hotel.search.IrisHotelResultDetails
import app.hotel.search.IrisHotelSearchPriceTreatment
import app.hotel.search.IrisHotelSearchPriceTreatmentType
import app.hotel.search.IrisHotelSearchPrices
import app.hotel.search.IrisHotelSearchProvider
import app.hotel.search.IrisHotelSearchResponseDisplayMessage
import app.hotel.search.IrisHotelSearchResponseResult
import app.hotel.search.PersonalizedRanking
import app.hotel.search.PlaceType
import app.hotel.search.PollStatus
import app.hotel.search.SmartTag
import app.hotel.search.SmartTagIcon
import hotels.search.HotelFilterProcessor
import hotels.search.HotelResultsCollator
import hotels.search.HotelSearchStateUpdater
import app.trips.entry.SearchResultItem
import app.preferences.AppPreferences
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Keeps no state of its own beyond the injected collaborators. Each method either returns a new
 * HotelSearchResults or writes into a builder it is given, so the caller owns the builder and
 * decides when to build it.
 */
class IrisHotelSearchServiceImpl(
    private val appConfig: AppConfig,
    private val filterAndSortingEvaluator: HotelFilterProcessor,
    private val collator: HotelResultsCollator,
    private val applicationSettings: AppPreferences,
    private val application: Application,
    private val currencyRepository: CurrencyRepository,
) : HotelSearchStateUpdater {

    /**
     * The two count constants are fallbacks used only when the builder has no request, so that
     * generatePrice can still be called when deciding whether a result has an info-only price.
     */
    companion object {
        private const val DAY_COUNT_FOR_INFO_PRICE_CHECKING = 1
        /**
         * Compared against response.countryCodes to set the Korean-location flag; a response
         * without country codes counts as not Korean.
         */
        private const val KOREAN_COUNTRY_CODE = "KR"
        private const val ROOM_COUNT_FOR_INFO_PRICE_CHECKING = 1
    }

    /**
     * Copies the current data and re-stamps each hotel's watch status from the saved response.
     * With no saved list every result becomes UNDETERMINED. Otherwise a result is WATCHED when its
     * hotelId appears among the saved resultIds and NOT_WATCHED when it does not. The other lists
     * that hold the same hotels are rebuilt from the new instances, so all of them carry the same
     * status.
     */
    override fun setWatchStates(
        currentSearchData: HotelSearchDataModel,
        searchWatchState: WatchStatusModel,
        getSavedResponse: GetSavedResponse?,
    ): HotelSearchDataModel = HotelSearchResultsBuilder.Builder().apply {
        withSearchData(currentSearchData)
        withWatchState(searchWatchState)
        withGetSavedResponse(getSavedResponse)

        // Null when there is no saved response or it has no saved list, and that null is what
        // selects UNDETERMINED below rather than NOT_WATCHED.
        val ids = getSavedResponse?.saved?.map { it.resultId }?.toSet()
        var previousResults = currentSearchData.allResults
        // Only the first element's type is checked. With an empty list, or a list of another
        // result type, the lists stay as copied by withSearchData, and only the watch state and
        // the saved response change.
        if (previousResults.isNotEmpty() && previousResults.first() is IrisHotelResult) {
            previousResults = if (ids == null) {
                previousResults.map { IrisHotelResult(it as IrisHotelResult, WatchStatusModel.UNDETERMINED) }
            } else {
                previousResults.map {
                    val isWatched =
                        if (ids.contains(it.hotelId)) WatchStatusModel.WATCHED else WatchStatusModel.NOT_WATCHED
                    IrisHotelResult(it as IrisHotelResult, isWatched)
                }
            }
            // Indexed by hotelId so the other lists can swap their old objects for the re-stamped
            // copies. A hotel missing from allResults is dropped from those lists, because
            // mapNotNull skips the failed lookups.
            val resultsMap = previousResults.associateBy { it.hotelId }
            val previousResultsSimilarToNoOrLowRemaining =
                currentSearchData.resultsSimilarToNoOrLowRemaining.mapNotNull { resultsMap[it.hotelId] }
            val previousResultsSimilarToAds = replaceVisibleResults(resultsMap, currentSearchData.visibleResultsWithAds)

            withAllResults(previousResults)
            withResultsSimilarToNoOrLowRemaining(previousResultsSimilarToNoOrLowRemaining)
            withVisibleResultsWithAds(previousResultsSimilarToAds)
            withGetSavedResponse(getSavedResponse)
        }
    }.build()

    /**
     * Builds the full results state from one poll response, and the order of steps matters. Finish
     * timestamps are recorded first and the sort is resolved before sorting. Filters are merged
     * before results are converted, because the free-cancellation badge rule reads the merged
     * filter. Status fields are written before withIsRefreshUpdate reads isSearchComplete.
     */
    override fun generateSearchData(
        response: IrisHotelSearchResponseModel,
        resultMap: Map<String, IrisHotelSearchResponseResult>,
        resultDetailMap: Map<String, IrisHotelResultDetails>,
        hotelIdList: List<String>,
        getSavedResponse: GetSavedResponse?,
        builder: HotelSearchResultsBuilder.Builder,
    ) {
        // Each timestamp is set at most once per builder; later responses leave an existing value
        // alone.
        mapFirstPhaseFinishNanos(builder, response)
        mapFinishNanos(builder, response)

        val sort = builder.sort
        val responseLocationType = response.placeType
        // A null builder sort takes a default from the response: a LANDMARK or NEIGHBORHOOD place
        // type, or a coordinate search, sorts by distance, and anything else sorts by featured.
        val sortPreference = sort.toIrisHotelSort(
            responseLocationType,
            builder.request?.location?.locationType == LocationTypeModel.COORDINATES,
        )
        // The request must already be on the builder; a null request throws here.
        val request = builder.request!!
        // An inactive stored filter is treated as no filter, so only the response's own filter
        // data feeds the merge.
        val currentFilterState = builder.irisFilterData?.takeIf { it.isActive() }

        // combine into one filter
        val combinedFilterState = filterAndSortingEvaluator
            .mergeFilters(response.filterData, currentFilterState, hotelIdList)
        // This HotelFilterData becomes the active filter on the builder, and each result also
        // reads it to decide whether its free-cancellation badges are merged in.
        val v8FilterData = combinedFilterState.toV8FilterData(response.cityIds, request.location)

        // apply filters and sorting
        val filteredIndexes = filterAndSortingEvaluator.applyFilters(hotelIdList, combinedFilterState)
        val filteredHotelList = mapIndexesToHotelIds(hotelIdList, filteredIndexes)
        // Member rate titles keyed by rate id; toHotelResultBadge looks a MEMBER_RATE badge's
        // title up here by the badge id.
        val memberRateTitles = response.memberRates?.mapValues { it.value.title }.orEmpty()
        // watched hotel IDs from the saved response
        val searchWatchState: Set<String>? = getSavedResponse?.saved?.map { it.resultId }?.toSet()
        // resultList keeps hotelIdList order and leaves out hotels that have no details record.
        val resultList = mapAllResults(memberRateTitles, searchWatchState, hotelIdList, resultMap, resultDetailMap, v8FilterData)
        val sortedHotelList = filterAndSortingEvaluator.applySorting(hotelIdList, response.sortMap, sortPreference)
        val allResultsMap = resultList.associateBy { it.hotelId }

        // keep only the filtered ids that have a result
        var sortedAndFilteredIds = filterAndSortingEvaluator.combineFilteredAndSorted(filteredHotelList, sortedHotelList)
        sortedAndFilteredIds = sortedAndFilteredIds.filter(allResultsMap::containsKey)

        // all results in sorted order
        val filteredResults = sortedHotelList.mapNotNull(allResultsMap::get)
        // Both counts come from the request and scale generatePrice when testing whether a
        // result's price is info-only.
        val requestNumRooms = request.ptc.roomCount
        val responseNumNights = request.dates.dayCount

        // detect the results hidden by filters if there are any.
        val hiddenCheapestData =
            mapCheaperResultsHiddenByFilters(combinedFilterState, sortedHotelList, sortedAndFilteredIds, allResultsMap)

        // Inline ad config might come back empty in the search response.
        val draleVikConfig =
            response.draleVikConfig ?: builder.draleVikConfig
        val draleVikSortMap = response.draleVikSortMap ?: builder.draleVikSortMap

        // The collated list mixes hotel results with other SearchResultItem entries; only its
        // HotelSearchResultModel entries are counted as visible results further down.
        val fixedPageResults = filterAndSortingEvaluator.applyHotelsDebugFilters(allResultsMap)
        val ads = collator.collate(fixedPageResults, sortedAndFilteredIds, sortedHotelList, filteredHotelList, sortPreference, draleVikConfig, draleVikSortMap)
        // Each your-filter entry from the response is wrapped again with whether its selections
        // are already selected in the merged filter state.
        val yourFilters = response.yourFilters.orEmpty()
            .map {
                StreamingPollYourFiltersEntry(
                    it,
                    filterAndSortingEvaluator.isFilterSelectionListSelected(combinedFilterState, it.filterSelections),
                )
            }
        // findBestResultPerSort yields pairs of sort key and hotel id. mapCheapestResultsBySort
        // turns the keys into HotelSortOption values and drops pairs whose hotel has no result
        // object.
        val cheapestResultsPerSort = filterAndSortingEvaluator
            .findBestResultPerSort(hotelIdList, response.sortMap, filteredHotelList, allResultsMap, request)
            .mapCheapestResultsBySort(allResultsMap)

        // Only logs a mismatch; the response's currency code is still stored as-is below.
        checkCurrency(response, currencyRepository.selectedCurrencyCode)
        // The response's place type decides first, and the request's location type is used only
        // when the place type is null or unlisted.
        val searchLocationType = response.placeType.toSearchLocationType(request.location.locationType)

        builder.apply {

            // Any error or fatal cause marks the search finished; otherwise the poll status
            // decides.
            withStatus(getHotelSearchStatus(response))

            // True once the search is complete, or earlier, as soon as any result in sort order
            // has a price that PriceUtils does not treat as an info price.
            withIsThereResultsWithPricesOrSearchComplete(
                mapResultsWithPriceOrSearchComplete(response, filteredResults, requestNumRooms, responseNumNights)
            )

            withIsStarsProhibited(isStarsProhibited(response))
            withIsPrivateLockedResultAvailable(response.meta?.isPrivateDealsLocked ?: false)
            withIsSearchComplete(isSearchComplete(response))
            withIsFirstPhaseComplete(isFirstPhaseComplete(response))
            withCityCenter(getCityCenter(response))
            // Reads isSearchComplete written three lines up, so this call must stay after
            // withIsSearchComplete. A completed search always clears the refresh flag; otherwise
            // the existing flag is kept.
            withIsRefreshUpdate(if (builder.isSearchComplete) false else builder.isRefreshUpdate)

            val hasLocationFilter = v8FilterData?.location != null
            // The location filter is offered only when the filter data has a location and the
            // place is not a region or country; a null place type counts as neither.
            val isHotelLocationFilterVisible =
                hasLocationFilter && !(response.placeType?.isRegionOrCountry ?: false)
            withIsHotelLocationFilterVisible(isHotelLocationFilterVisible)
            // True only when there are results but the filters leave none of them visible. For
            // example, 30 results with 0 passing the filters gives true, and 0 results gives
            // false.
            withIsFiltersHideAllResults(filteredResults.isNotEmpty() && sortedAndFilteredIds.isEmpty())
            // Example with a threshold of 3. With 40 hotels sorted and 2 left after filtering the
            // status is V2. With 40 and 40 it is NOT_VISIBLE, because the filters hid nothing.
            // With 40 and 5 it is NOT_VISIBLE, because 5 exceeds the threshold.
            withNoOrLowResultsStatus(
                if (sortedAndFilteredIds.size < sortedHotelList.size && sortedAndFilteredIds.size <= applicationSettings.noOrLowResultsThreshold) {
                    VisibilityStateModel.V2
                } else {
                    VisibilityStateModel.NOT_VISIBLE
                }
            )

            withCheaperResultsHiddenByFilters(hiddenCheapestData.first)
            withCheapestResultHiddenByFilters(hiddenCheapestData.second)
            withFailureExplanation(getStreamingPollError(response))
            withDisplayMessages(response.displayMessages.toSearchDisplayMessages())
            // Needs both the cash-back setting and a points treatment on the hotel that ranks
            // first by points.
            withHasResultsWithPoints(
                applicationSettings.isCashBackEnabled && hasResultsWithPoints(
                    resultMap,
                    hotelIdList,
                    response
                )
            )
            // A null country list compares unequal to true, so it counts as not Korean.
            withIsKoreanLocation(response.countryCodes?.contains(KOREAN_COUNTRY_CODE) == true)
            withSearchId(response.searchId)
            withCurrencyCode(response.currencyCode)
            withSharingPath(response.shareUrl)
            withFatal(response.fatal)
            withSortMap(response.sortMap)
            withAlleVoSummary(response.alleVoSummary)
            withIsCubaSearch(response.meta?.isCubaSearch == true)
            // Set to true for every response that gets this far.
            withIsSafePollResponseAvailable(true)
            withVisibleResultsCount(ads.filterIsInstance<HotelSearchResultModel>().size)
            withAllResults(resultList)
            withIsAllResultsEmpty(resultList.isEmpty())
            withResponseNumRooms(requestNumRooms)
            withResponseNumNights(responseNumNights)
            withActiveFilter(v8FilterData)
            // Similar results from an earlier poll are cleared on each poll;
            // setNoOrLowSimilarResults is the method that sets them.
            withResultsSimilarToNoOrLowRemaining(emptyList())
            withVisibleResultsWithAds(ads)
            withDraleVikConfig(draleVikConfig)
            withDraleVikSortMap(draleVikSortMap)
            withHotelIdList(hotelIdList)
            withIrisResultDetails(resultDetailMap.values.toList())
            withIrisFilterData(combinedFilterState)
            withActiveYourFilters(yourFilters)
            withCheapestResultsPerSort(cheapestResultsPerSort)
            withLocationType(searchLocationType)
            // Stores the resolved sort, so a null incoming sort is replaced by the concrete
            // default chosen above.
            withSort(sortPreference.toV8HotelSort())
            // A response without supported price modes offers every HotelPriceDisplayMode entry.
            withSupportedPriceModes(response.supportedPriceModes?.availableModes.toPriceOptionsHotels())
            withCurrentPriceMode(response.supportedPriceModes?.currentMode.toPriceOptionHotel())
            withGetSavedResponse(getSavedResponse)
        }
    }

    /**
     * Merges the user's new filter state into the stored Iris filter data and tags the change as
     * coming from the user. A null new state passes null as the second argument to the merge.
     */
    override fun changeFilters(newFilterState: HotelFilterData?, builder: HotelSearchResultsBuilder.Builder) {
        changeFilters(builder, FilterSource.USER) { searchBuilder, hotelIdList ->
            filterAndSortingEvaluator.mergeFilters(
                searchBuilder.irisFilterData,
                newFilterState?.let { newState -> newState.toIrisFilterData() },
                hotelIdList,
            )
        }
    }

    /**
     * Applies one your-filter entry's selections on top of the stored filter data and tags the
     * change as coming from filter history.
     */
    override fun updateYourFilter(yourFilter: StreamingPollYourFiltersEntry, builder: HotelSearchResultsBuilder.Builder) {
        changeFilters(builder, FilterSource.FILTER_HISTORY) { searchBuilder, hotelIdList ->
            filterAndSortingEvaluator.applyFilterSelections(searchBuilder.irisFilterData, listOf(yourFilter), false, hotelIdList)
        }
    }

    /**
     * Applies every active your-filter entry with the flag set to true, where updateYourFilter
     * passes a single entry with false. An absent entry list is passed as an empty one.
     */
    override fun resetYourFilters(builder: HotelSearchResultsBuilder.Builder) {
        changeFilters(builder, FilterSource.FILTER_HISTORY) { searchBuilder, hotelIdList ->
            filterAndSortingEvaluator.applyFilterSelections(
                searchBuilder.irisFilterData,
                searchBuilder.activeYourFilters.orEmpty(),
                true,
                hotelIdList
            )
        }
    }

    /**
     * Shared recomputation for the three filter-changing entry points. The filterChange lambda
     * runs before withIrisFilterData, so it still sees the previous filter data on the builder.
     * Sorting uses the stored sortMap and sort and results come from allResults, so no new
     * response is needed.
     */
    private fun changeFilters(
        builder: HotelSearchResultsBuilder.Builder,
        filterChangeSource: FilterSource,
        filterChange: (HotelSearchResultsBuilder.Builder, List<String>) -> IrisHotelSearchFilterData?,
    ) {
        // Uses the one-argument overload, so a null stored sort maps to DEFAULT_SORT_OPTION and
        // not to the place-type default used in generateSearchData.
        val sortPreference = builder.sort.toIrisHotelSort()
        val hotelIdList = builder.hotelIdList ?: emptyList()
        val sortedIds = filterAndSortingEvaluator.applySorting(hotelIdList, builder.sortMap, sortPreference)
        val newFilterData = filterChange(builder, hotelIdList)
        // City ids are read from the previous active filter before it is replaced below.
        val cityIds = builder.activeFilter?.ctids
        val filteredIndexes = filterAndSortingEvaluator.applyFilters(hotelIdList, newFilterData)
        val filteredIds = mapIndexesToHotelIds(hotelIdList, filteredIndexes)
        val resultsMap = builder.allResults.associateBy { it.hotelId }
        val sortedFilteredIds = filterAndSortingEvaluator.combineFilteredAndSorted(filteredIds, sortedIds)
            .filter(resultsMap::containsKey)
        // All results in sort order, whether or not they pass the new filters.
        val sortedResults = sortedIds.mapNotNull(resultsMap::get)

        // Falls back to one room and one night when the builder has no request.
        val requestNumRooms = builder.request?.ptc?.roomCount ?: ROOM_COUNT_FOR_INFO_PRICE_CHECKING
        val responseNumNights = builder.request?.dates?.dayCount ?: DAY_COUNT_FOR_INFO_PRICE_CHECKING

        val hiddenCheapestData =
            mapCheaperResultsHiddenByFilters(newFilterData,
                sortedIds,
                sortedFilteredIds,
                resultsMap)

        builder.apply {
            withIrisFilterData(newFilterData)
            // The request location is passed so that a coordinate search can name the location
            // filter after its coordinates.
            val v8FilterData = newFilterData.toV8FilterData(cityIds, request?.location)
            // Written after toV8FilterData copied the Iris data's own lastChangeSource, so this
            // source overrides it.
            v8FilterData?.lastChangeSource = filterChangeSource
            withActiveFilter(v8FilterData)

            // Completion is read from the stored status here, because there is no new response to
            // check.
            withIsThereResultsWithPricesOrSearchComplete(
                status == HotelSearchStateModel.SEARCH_FINISHED ||
                    sortedResults.any { !PriceUtils.isInfoPrice(it.generatePrice(requestNumRooms, responseNumNights)) }
            )
            withIsFiltersHideAllResults(sortedResults.isNotEmpty() && sortedFilteredIds.isEmpty())
            withNoOrLowResultsStatus(if (sortedFilteredIds.size < sortedIds.size && sortedFilteredIds.size <= applicationSettings.noOrLowResultsThreshold) VisibilityStateModel.V2 else VisibilityStateModel.NOT_VISIBLE)
            withVisibleResultsWithAds(
                collator.collate(
                    filterAndSortingEvaluator.applyHotelsDebugFilters(resultsMap),
                    sortedFilteredIds,
                    sortedIds,
                    filteredIds,
                    sortPreference,
                    draleVikConfig,
                    draleVikSortMap,
                )
            )
            // visibleResultsWithAds is the builder property written just above in the same apply
            // block.
            withVisibleResultsCount(visibleResultsWithAds.filterIsInstance<HotelSearchResultModel>().size)
            withCheapestResultsPerSort(
                filterAndSortingEvaluator
                    .findBestResultPerSort(hotelIdList, sortMap, filteredIds, resultsMap, request)
                    .mapCheapestResultsBySort(resultsMap))
            withCheaperResultsHiddenByFilters(hiddenCheapestData.first)
            withCheapestResultHiddenByFilters(hiddenCheapestData.second)
            // The existing your-filter entries are kept and only their selected state is checked
            // again against the new filter data.
            withActiveYourFilters(
                activeYourFilters.orEmpty().map {
                    StreamingPollYourFiltersEntry(
                        it,
                        filterAndSortingEvaluator.isFilterSelectionListSelected(newFilterData, it.filterSelections),
                    )
                }
            )
        }
    }

    /**
     * Attaches results similar to the no-or-low set only when the data was produced by the
     * HotelSearchResults builder and the no-or-low banner is visible. Any other data is returned
     * unchanged.
     */
    override fun setNoOrLowSimilarResults(
        currentSearchData: HotelSearchDataModel,
        similarResults: List<HotelSearchResultModel>,
    ): HotelSearchDataModel {
        return if (currentSearchData is HotelSearchResultsBuilder &&
            currentSearchData.noOrLowResultsStatus != VisibilityStateModel.NOT_VISIBLE
        ) {
            HotelSearchResultsBuilder.Builder()
                .withSearchData(currentSearchData)
                .withResultsSimilarToNoOrLowRemaining(similarResults)
                .build()
        } else {
            currentSearchData
        }
    }

    /**
     * Stores the new sort first, then reruns filtering with the unchanged stored filter data so
     * the visible list follows the new order. The price flag, counts, cheapest-per-sort and
     * hidden-cheaper values are recomputed from the same lists.
     */
    override fun changeSorting(
        hotelSort: HotelSortOptionModel,
        builder: HotelSearchResultsBuilder.Builder,
    ) {
        builder.withSort(hotelSort)

        // The incoming sort is non-null, so the one-argument overload maps it directly and never
        // reaches its default.
        val sortPreference = hotelSort.toIrisHotelSort()
        val hotelIdList = builder.hotelIdList ?: emptyList()
        val sortedIds = filterAndSortingEvaluator.applySorting(hotelIdList, builder.sortMap, sortPreference)
        val filteredIndexes = filterAndSortingEvaluator.applyFilters(hotelIdList, builder.irisFilterData)
        val filteredIds = mapIndexesToHotelIds(hotelIdList, filteredIndexes)
        val resultList = builder.allResults
        val resultsMap = resultList.associateBy { it.hotelId }
        val sortedFilteredIds = filterAndSortingEvaluator.combineFilteredAndSorted(filteredIds, sortedIds)
            .filter(resultsMap::containsKey)

        val filteredResults = sortedIds.mapNotNull(resultsMap::get)

        val requestNumRooms = builder.request?.ptc?.roomCount ?: ROOM_COUNT_FOR_INFO_PRICE_CHECKING
        val responseNumNights = builder.request?.dates?.dayCount ?: DAY_COUNT_FOR_INFO_PRICE_CHECKING

        val hiddenCheapestData =
            mapCheaperResultsHiddenByFilters(builder.irisFilterData,
                sortedIds,
                sortedFilteredIds,
                resultsMap)

        builder.apply {
            withIsThereResultsWithPricesOrSearchComplete(
                status == HotelSearchStateModel.SEARCH_FINISHED ||
                    filteredResults.any { !PriceUtils.isInfoPrice(it.generatePrice(requestNumRooms, responseNumNights)) }
            )
            // True only when there are results but the stored filters leave none of them visible.
            withIsFiltersHideAllResults(!filteredResults.isEmpty() && sortedFilteredIds.isEmpty())
            withNoOrLowResultsStatus(if (sortedFilteredIds.size < sortedIds.size && sortedFilteredIds.size <= applicationSettings.noOrLowResultsThreshold) VisibilityStateModel.V2 else VisibilityStateModel.NOT_VISIBLE)
            val fixedPageResults = filterAndSortingEvaluator.applyHotelsDebugFilters(resultsMap)
            withVisibleResultsWithAds(collator.collate(fixedPageResults, sortedFilteredIds, sortedIds, filteredIds, sortPreference, draleVikConfig, draleVikSortMap))
            withVisibleResultsCount(visibleResultsWithAds.filterIsInstance<HotelSearchResultModel>().size)
            withCheapestResultsPerSort(
                filterAndSortingEvaluator
                    .findBestResultPerSort(hotelIdList, sortMap, filteredIds, resultsMap, request)
                    .mapCheapestResultsBySort(resultsMap))
            withCheaperResultsHiddenByFilters(hiddenCheapestData.first)
            withCheapestResultHiddenByFilters(hiddenCheapestData.second)
        }
    }

    /**
     * Maps Iris sort keys to the app's sort options with the same one-to-one table used throughout
     * this class.
     */
    override fun toHotelSort(irisHotelSort: IrisHotelSortModel): HotelSortOptionModel {
        return irisHotelSort.toV8HotelSort()
    }

    /**
     * Copies the location filter's selected point into the request. Without a location filter the
     * request is returned unchanged.
     */
    override fun mergeFilterDataIntoRequest(
        request: IrisHotelRequestAdapter,
        filterState: HotelFilterData?,
    ): IrisHotelRequestAdapter {
        val location = filterState?.location
        if (location != null) {
            // Both coordinates must be present to build a point; if either is missing latLon stays
            // null.
            val latLon = if (location.selectedLatitude != null && location.selectedLongitude != null) {
                IrisHotelSearchLatLon(
                    location.selectedLocation,
                    location.selectedLatitude!!.toDouble(),
                    location.selectedLongitude!!.toDouble()
                )
            } else {
                null
            }
            // Whenever a location filter exists the request goes through withAttributes, even when
            // latLon is null because a coordinate is missing.
            return request.withAttributes(latLon)
        }

        return request
    }

    /**
     * Offline failures give null without inspecting the throwable. Otherwise the Iris error
     * response is extracted; the first error becomes the primary details and the rest become text
     * lines. A throwable without an Iris error response also gives null.
     */
    override fun mapThrowable(isOffline: Boolean, throwable: Throwable): SearchErrorInfo? {
        val errorResponse = if (isOffline) null else throwable.extractIrisErrorResponse()
        return if (!isOffline && errorResponse != null) {
            val primaryError = errorResponse.errors.first()
            val details = ErrorDetails(null, primaryError.errorCode, primaryError.errorDescription)
            // Each remaining error reads as code plus ": description" when a description exists;
            // for example code E2 with description "bad date" gives "E2: bad date", and without a
            // description just "E2".
            val errors = errorResponse.errors.drop(1).map { "${it.errorCode}${it.errorDescription?.let { desc -> ": $desc" } ?: ""}" }
            SearchErrorInfo(errorResponse.errorMessage, errors, details)
        } else {
            null
        }
    }

    /**
     * Only logs the mismatch with the search id and both currencies; the caller carries on with
     * the response's currency.
     */
    private fun checkCurrency(response: IrisHotelSearchResponseModel, sessionCurrencyCode: String) {
        if (response.currencyCode != sessionCurrencyCode) {
            AppLog.errorWithExtras("IrisStays", "The currency from the response doesn't match the session's currency") {
                addExtra("searchID", response.searchId)
                addExtra("sessionCurrency", sessionCurrencyCode)
                addExtra("responseCurrency", response.currencyCode)
            }
        }
    }

    /**
     * Any error or fatal cause gives SEARCH_FINISHED whatever the poll status. Otherwise the
     * status must be non-null: FIRST_PHASE maps to SEARCH_REQUESTED, SECOND_PHASE to
     * SEARCH_FIRST_PHASE_FINISHED and COMPLETE to SEARCH_FINISHED.
     */
    private fun getHotelSearchStatus(response: IrisHotelSearchResponseModel): HotelSearchStateModel {
        return if (response.error == null && response.fatalCause == null) {
            when (response.status!!) {
                PollStatus.FIRST_PHASE -> HotelSearchStateModel.SEARCH_REQUESTED
                PollStatus.SECOND_PHASE -> HotelSearchStateModel.SEARCH_FIRST_PHASE_FINISHED
                PollStatus.COMPLETE -> HotelSearchStateModel.SEARCH_FINISHED
            }
        } else {
            HotelSearchStateModel.SEARCH_FINISHED
        }
    }

    /**
     * Operator precedence groups this as (not complete and some result has a price that is not
     * info-only) or complete. So a COMPLETE response gives true even with no results, and a
     * running search gives true from the first real price.
     */
    private fun mapResultsWithPriceOrSearchComplete(
        response: IrisHotelSearchResponseModel,
        sortedResults: List<HotelSearchResultModel>,
        roomCount: Int,
        dayCount: Int,
    ): Boolean {
        return response.status != PollStatus.COMPLETE && sortedResults.firstOrNull { !PriceUtils.isInfoPrice(it.generatePrice(roomCount, dayCount)) } != null ||
            response.status == PollStatus.COMPLETE
    }

    /**
     * Looks only at the hotel ranked first by points. For example, if the points sort list starts
     * with 4, hotelIdList[4] is looked up. The answer is true only when that hotel has a
     * CASH_BACK_POINTS price treatment. A missing sort list, an empty list or a hotel without a
     * result gives false.
     */
    private fun hasResultsWithPoints(
        resultMap: Map<String, IrisHotelSearchResponseResult>,
        hotelIdList: List<String>,
        response: IrisHotelSearchResponseModel,
    ): Boolean {
        val resultIndex =
            response.sortMap?.get(IrisHotelSortModel.POINTS_DESCENDING.sortKey)?.firstOrNull()

        val searchResponseResult = resultMap[hotelIdList[resultIndex ?: return false]] ?: return false

        return searchResponseResult.priceTreatment?.any { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_POINTS } == true
    }

    /**
     * A missing response or missing meta counts as not prohibited.
     */
    private fun isStarsProhibited(response: IrisHotelSearchResponseModel?): Boolean {
        return response?.meta?.isStarsProhibited ?: false
    }

    private fun isSearchComplete(response: IrisHotelSearchResponseModel): Boolean {
        return response.status == PollStatus.COMPLETE
    }

    /**
     * A running second phase means the first phase is already done, so both SECOND_PHASE and
     * COMPLETE count.
     */
    private fun isFirstPhaseComplete(response: IrisHotelSearchResponseModel): Boolean {
        return response.status == PollStatus.COMPLETE || response.status == PollStatus.SECOND_PHASE
    }

    /**
     * Null when the response has no coordinates.
     */
    private fun getCityCenter(response: IrisHotelSearchResponseModel): LatLng? {
        return response.coordinates?.run { LatLng(latitude, longitude) }
    }

    /**
     * Null when the response has no error. The message falls back to a localized string resource,
     * and the primary code falls back to SEARCH_START_ERROR when the error list is empty or has no
     * code.
     */
    private fun getStreamingPollError(response: IrisHotelSearchResponseModel): SearchErrorInfo? {
        return response.error?.let {
            val message = it.firstLocalizedError ?: application.getString(R.string.IRIS_HOTELS_SEARCH_POLL_ERROR)
            val errors = listOf(message)
            val primaryError = it.errors.firstOrNull()?.errorCode
            SearchErrorInfo(
                null,
                errors,
                ErrorDetails(null, primaryError ?: "SEARCH_START_ERROR", null)
            )
        }
    }

    /**
     * Swaps each hotel item in the visible list for its updated copy from the map, keeping every
     * other SearchResultItem in place. Hotels missing from the map are dropped, so the list can
     * shrink but never reorders.
     */
    private fun replaceVisibleResults(
        allResultsMap: Map<String, HotelSearchResultModel>,
        visibleResultsWithAds: List<SearchResultItem>
    ): List<SearchResultItem> = visibleResultsWithAds
        .mapNotNull {
            if (it is HotelSearchResultModel) {
                allResultsMap[it.hotelId]
            } else {
                it
            }
        }

    /**
     * Example with active filters, 5 sorted hotels and 2 visible: visible prices 120 and 150 give
     * a minimum of 120. Hidden prices 100, 90 and 200 keep 100 and 90, so the result is (2, 90).
     * Inactive filters, or filters hiding nothing, give (0, null) without computing prices.
     */
    private fun mapCheaperResultsHiddenByFilters(
        filterData: IrisHotelSearchFilterData?,
        sortedIds: List<String>,
        visibleIds: List<String>,
        allResultsMap: Map<String, HotelSearchResultModel>,
    ): Pair<Int, BigDecimal?> {
        return if (filterData?.isActive() == true && visibleIds.size < sortedIds.size) {
            // lowest price among the visible hotels
            val minVisiblePriceTotal = visibleIds
                .mapNotNull { hotelId ->
                    allResultsMap[hotelId]
                        ?.generatePrice(1, 1)
                }
                .minOrNull()

            // No visible hotel with a price leaves nothing to compare against, so (0, null).
            if (minVisiblePriceTotal == null) {
                0 to null
            } else {
                // hotels that would be cheaper if not filtered
                val previouslyCheaperHotels = sortedIds
                    .filter { hotelId -> hotelId !in visibleIds }
                    .mapNotNull { hotelId ->
                        allResultsMap[hotelId]
                            ?.generatePrice(1, 1)
                            ?.takeIf { it < minVisiblePriceTotal }
                    }

                // find the minimum price of hotels that would be cheaper if not filtered out
                val minPriceCheaperThanLowestVisible = previouslyCheaperHotels
                    .minOrNull()

                previouslyCheaperHotels.size to minPriceCheaperThanLowestVisible
            }
        } else {
            0 to null
        }
    }

    /**
     * Null when the section or its amenity list is missing; otherwise each amenity is copied field
     * by field along with showMore and displayCount.
     */
    private fun toFeaturedAmenities(amenitiesResult: IrisHotelSearchResponseResultFeaturedAmenities?): FeaturedAmenitiesSectionModel? {
        return if (amenitiesResult == null || amenitiesResult.amenities == null) {
            null
        } else {
            FeaturedAmenitiesResult(
                amenities = amenitiesResult.amenities!!.map { amenity ->
                    FeaturedAmenityModel(amenity.id, amenity.localizedTitle, amenity.localizedDescription, amenity.imageSrc)
                },
                showMore = amenitiesResult.showMore,
                displayCount = amenitiesResult.displayCount
            )
        }
    }

    /**
     * Converts the response badges into display badges, dropping those that toHotelResultBadge
     * maps to null. It adds an EmptyBadge in business trip mode when the feature flag is on and no
     * response badge offers free cancellation. A company recommendation badge always goes last.
     */
    private fun getBadges(
        result: IrisHotelSearchResponseResult?,
        memberRateTitles: Map<String, String?>,
        isFreeCancellationFilterActive: Boolean
    ): List<HotelResultBadgeModel> {
        var responseBadges: List<IrisHotelResultBadge>? = result?.badges
        if (result != null && responseBadges != null && isFreeCancellationFilterActive) {
            // union removes duplicates and keeps the response badges first, followed by any new
            // free-cancellation badges. This happens only when the result has a badge list and the
            // free-cancellation filter is active.
            responseBadges = responseBadges.union(result.freeCancellationOption?.badges ?: emptyList()).toMutableList()
        }

        val hotelBadges = responseBadges
            ?.mapNotNull { toHotelResultBadge(it, memberRateTitles, result?.priceTreatment) }
            .orEmpty()
            .toMutableList()

        // business trips get an extra badge when no response badge offers free cancellation
        if (applicationSettings.isBusinessTripMode && appConfig.Feature_K4B_Prepaid_Hotels() &&
            responseBadges?.none { it?.isFreeCancellation == true } == true
        ) {
            // A result with no badge list gets no EmptyBadge, because the null-safe check above
            // compares null with true.
            hotelBadges.add(EmptyBadge)
        }

        // The company recommended badge is appended after all other badges, including any
        // EmptyBadge.
        return if (result?.companyPreference?.isRecommended == true) {
            hotelBadges + HotelBadgeCompanyRecommended(application.getString(R.string.COMPANY_RECOMMENDED_BADGE))
        } else {
            hotelBadges
        }
    }

    /**
     * Builds the free-cancellation alternative with its own badges, converted against the parent
     * result's price treatments; a null badge list stays null.
     */
    private fun toHotelResultFreeCancellationOption(
        freeCancellationOption: IrisHotelFreeCancellationOption,
        result: IrisHotelSearchResponseResult,
        memberRateTitles: Map<String, String?>,
    ): HotelResultFreeCancellationOptionModel {
        return HotelResultFreeCancellationOptionModel(
            freeCancellationOption.badges?.mapNotNull { toHotelResultBadge(it, memberRateTitles, result.priceTreatment) },
            freeCancellationOption.bookingUrl,
            freeCancellationOption.cheapestProviderCode,
            freeCancellationOption.cheapestProviderName,
            freeCancellationOption.price,
            freeCancellationOption.totalPrice
        )
    }

    /**
     * Maps one response badge to a display badge. Some keys need extra data and give null when it
     * is missing; PROPERTY_TYPE and a null key always give null.
     */
    private fun toHotelResultBadge(
        irisHotelResultBadge: IrisHotelResultBadge,
        memberRateTitles: Map<String, String?>,
        priceTreatment: List<IrisHotelSearchPriceTreatment>?
    ): HotelResultBadgeModel? = when (irisHotelResultBadge.key) {
        IrisHotelResultBadgeType.FREE_CANCELLATION -> FreeCancellationBadge
        IrisHotelResultBadgeType.HACKER_STAY -> SplitBookingBadge
        IrisHotelResultBadgeType.CASH_BACK -> HotelBadgeCashBack(irisHotelResultBadge.title)
        // A missing savings percentage becomes 0.0 rather than dropping the badge; UNDERPRICED
        // does the same.
        IrisHotelResultBadgeType.MOBILE_ONLY -> MobileRateBadge(irisHotelResultBadge.savingsPercentage?.toDouble() ?: 0.0)
        IrisHotelResultBadgeType.PRIVATE_LOCKED -> PrivateLockedBadge
        IrisHotelResultBadgeType.PRIVATE_UNLOCKED -> PrivateUnlockedBadge(irisHotelResultBadge.strikeThroughPrice)
        IrisHotelResultBadgeType.UNDERPRICED -> UnderPricedBadge(irisHotelResultBadge.savingsPercentage?.toDouble() ?: 0.0)
        // Needs member rates to be enabled, a badge id, and a non-null title for that id in
        // memberRateTitles; a gap in any of these gives no badge.
        IrisHotelResultBadgeType.MEMBER_RATE -> irisHotelResultBadge.id
            ?.takeIf { applicationSettings.isHotelsMemberRatesEnabled }
            ?.let { memberRateTitles[it] }
            ?.let { MemberRateBadge(it) }
        IrisHotelResultBadgeType.PREVIOUSLY_BOOKED -> FallbackBadge
        // Needs a badge title. The CASH_BACK_PERCENT treatment supplies savings and logo, and the
        // CASH_BACK_PRICE treatment supplies the details link.
        IrisHotelResultBadgeType.PROVIDER_POINTS -> irisHotelResultBadge.title?.let { title ->
            val provider = priceTreatment
                ?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PERCENT }
                ?.provider
            // Only the provider on the CASH_BACK_PERCENT treatment decides which badge class is
            // built; both classes get the same fields.
            if (provider == IrisHotelSearchProvider.NAVER) {
                NaverCashBackBadge(
                    title = title,
                    savings = priceTreatment
                        ?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PERCENT }
                        ?.savings,
                    detailsUrl = priceTreatment
                        ?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PRICE }
                        ?.detailsUrl,
                    providerLogoUrl = priceTreatment
                        ?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PERCENT }
                        ?.providerLogo?.url?.url,
                    tooltipTitle = irisHotelResultBadge.tooltipTitle,
                    tooltipText = irisHotelResultBadge.tooltipText,
                    tooltipActionText = irisHotelResultBadge.tooltipActionText
                )
            } else {
                ProviderPointsBadge(
                    title = title,
                    savings = priceTreatment
                        ?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PERCENT }
                        ?.savings,
                    detailsUrl = priceTreatment
                        ?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PRICE }
                        ?.detailsUrl,
                    providerLogoUrl = priceTreatment
                        ?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PERCENT }
                        ?.providerLogo?.url?.url,
                    tooltipTitle = irisHotelResultBadge.tooltipTitle,
                    tooltipText = irisHotelResultBadge.tooltipText,
                    tooltipActionText = irisHotelResultBadge.tooltipActionText
                )
            }
        }
        // The details link prefers the CASH_BACK_PRICE treatment and falls back to
        // PRICE_BEFORE_DISCOUNT. The coupon code and the discount and price texts all come from
        // the PRICE_BEFORE_DISCOUNT treatment.
        IrisHotelResultBadgeType.DISCOUNT_COUPON -> HotelResultBadgeDiscountCoupon(
            title = irisHotelResultBadge.title,
            savings = priceTreatment
                ?.findByType(IrisHotelSearchPriceTreatmentType.CASH_BACK_PERCENT)
                ?.savings,
            detailsUrl = priceTreatment
                ?.findByType(IrisHotelSearchPriceTreatmentType.CASH_BACK_PRICE)
                ?.detailsUrl
                ?: priceTreatment
                    ?.findByType(IrisHotelSearchPriceTreatmentType.PRICE_BEFORE_DISCOUNT)
                    ?.detailsUrl,
            coupon = priceTreatment
                ?.findByType(IrisHotelSearchPriceTreatmentType.PRICE_BEFORE_DISCOUNT)
                ?.discountCode,
            discountText = priceTreatment
                ?.findByType(IrisHotelSearchPriceTreatmentType.PRICE_BEFORE_DISCOUNT)
                ?.localizedDiscountText,
            localizedPriceBeforeDiscount = priceTreatment
                ?.findByType(IrisHotelSearchPriceTreatmentType.PRICE_BEFORE_DISCOUNT)
                ?.localizedPriceText,
            localizedSavingsText = priceTreatment
                ?.findByType(IrisHotelSearchPriceTreatmentType.PRICE_BEFORE_DISCOUNT)
                ?.localizedSavingsText,
            tooltipTitle = irisHotelResultBadge.tooltipTitle,
            tooltipText = irisHotelResultBadge.tooltipText,
            tooltipActionText = irisHotelResultBadge.tooltipActionText,
        )
        IrisHotelResultBadgeType.PREFERRED -> HotelResultBadgePreferred(irisHotelResultBadge.title)
        IrisHotelResultBadgeType.PROMOTED -> HotelResultBadgePromoted(irisHotelResultBadge.title)
        // Property type badges are shown as text through toPropertyTypeText rather than as badges.
        IrisHotelResultBadgeType.PROPERTY_TYPE -> null
        null -> null
    }

    /**
     * Needs a non-empty label. A COMMENT icon is kept, and any other or missing icon becomes
     * DEFAULT.
     */
    private fun toHotelResultSmartTag(it: SmartTag?): HotelResultSmartTagModel? {
        return if (!it?.label.isNullOrEmpty()) {
            val iconType = when (it?.icon) {
                SmartTagIcon.COMMENT -> SmartTagIconModel.COMMENT
                else -> SmartTagIconModel.DEFAULT
            }
            HotelResultSmartTagModel(it!!.label!!, iconType)
        } else {
            null
        }
    }

    /**
     * Null for a missing ranking or type. The three listed interaction types map one-to-one, and
     * any other type throws NoWhenBranchMatchedException.
     */
    private fun toRanking(ranking: PersonalizedRanking?): HotelPreviousInteractionModel? {
        return if (ranking != null && ranking.type != null) {
            RankingResult(when (ranking.type) {
                InteractionType.PREVIOUSLY_BOOKED -> HotelPreviousInteractionTypeModel.PREVIOUSLY_BOOKED
                InteractionType.PREVIOUSLY_CLICKED -> HotelPreviousInteractionTypeModel.PREVIOUSLY_CLICKED
                InteractionType.PREVIOUSLY_SAVED -> HotelPreviousInteractionTypeModel.PREVIOUSLY_SAVED
                else -> throw NoWhenBranchMatchedException()
            }, ranking.date)
        } else {
            null
        }
    }

    /**
     * Takes the title of the first PROPERTY_TYPE badge that has a non-blank title.
     */
    private fun toPropertyTypeText(badges: List<IrisHotelResultBadge>): String? {
        return badges.firstOrNull { it.key == IrisHotelResultBadgeType.PROPERTY_TYPE && !it.title.isNullOrBlank() }?.title
    }

    /**
     * Earlier checks win. For example, badges holding both PRIVATE_LOCKED and PRIVATE_UNLOCKED
     * give PV, and a HACKER_STAY badge gives DEAL even alongside private badges. No matching badge
     * also gives DEAL.
     */
    private fun toPriceType(badges: List<IrisHotelResultBadge>): HotelDealTypeModel {
        val isPrepaid = badges.any { it.key == IrisHotelResultBadgeType.HACKER_STAY }
        val isPrivate = badges.any { it.key == IrisHotelResultBadgeType.PRIVATE_LOCKED }
        val isPrivateUnlocked = badges.any { it.key == IrisHotelResultBadgeType.PRIVATE_UNLOCKED }
        return when {
            isPrepaid -> HotelDealTypeModel.DEAL
            isPrivate -> HotelDealTypeModel.PV
            isPrivateUnlocked -> HotelDealTypeModel.PV_UNLOCKED
            else -> HotelDealTypeModel.DEAL
        }
    }

    /**
     * Copies the nightly and total prices into a local PriceSummary implementation.
     */
    private fun toPriceBreakDown(irisHotelSearchResponsePrices: IrisHotelSearchPrices): PriceSummaryModel {
        return PriceBreakdownResult(
            nightlyPrice = irisHotelSearchResponsePrices.nightlyPrice,
            totalPrice = irisHotelSearchResponsePrices.totalPrice,
        )
    }

    /**
     * Each flag turns on if any badge has the matching key. Private covers both locked and
     * unlocked badges, so either one sets it.
     */
    private fun toDebugFilterInfo(badges: List<IrisHotelResultBadge>): HotelResultDebugFilterInfoModel {
        var isPrepaid = false
        var isMobileDeal = false
        var isPrivate = false
        var isPureDeal = false
        var hasCashBack = false
        for (badge in badges) {
            if (badge.key == IrisHotelResultBadgeType.HACKER_STAY) {
                isPrepaid = true
            }

            if (badge.key == IrisHotelResultBadgeType.MOBILE_ONLY) {
                isMobileDeal = true
            }

            if (badge.key == IrisHotelResultBadgeType.PRIVATE_LOCKED || badge.key == IrisHotelResultBadgeType.PRIVATE_UNLOCKED) {
                isPrivate = true
            }

            if (badge.key == IrisHotelResultBadgeType.UNDERPRICED) {
                isPureDeal = true
            }

            if (badge.key == IrisHotelResultBadgeType.CASH_BACK) {
                hasCashBack = true
            }
        }

        return HotelResultDebugFilterInfoModel(
            isPrepaid,
            isMobileDeal,
            isPrivate,
            isPureDeal,
            hasCashBack,
        )
    }

    /**
     * Returns the first treatment of the given type, or null.
     */
    private fun List<IrisHotelSearchPriceTreatment>.findByType(type: IrisHotelSearchPriceTreatmentType): IrisHotelSearchPriceTreatment? {
        return find { it.type == type }
    }

    /**
     * Marks the end of the first phase once, on the first SECOND_PHASE response. A search whose
     * first seen status is COMPLETE never sets it. nanoTime values only mean something as
     * differences.
     */
    private fun mapFirstPhaseFinishNanos(
        builder: HotelSearchResultsBuilder.Builder,
        response: IrisHotelSearchResponseModel
    ) {
        if (builder.firstPhaseFinishNanos == null && response.status == PollStatus.SECOND_PHASE) {
            builder.withFirstPhaseFinishNanos(System.nanoTime())
        }
    }

    /**
     * Marks search completion once, on the first COMPLETE response; later polls keep the first
     * value.
     */
    private fun mapFinishNanos(
        builder: HotelSearchResultsBuilder.Builder,
        response: IrisHotelSearchResponseModel
    ) {
        if (builder.finishNanos == null && response.status == PollStatus.COMPLETE) {
            builder.withFinishNanos(System.nanoTime())
        }
    }

    /**
     * Example: ids [a, b, c] with indexes [2, 0, 2] give {c, a}, with duplicates collapsed and
     * first-seen order kept.
     */
    private fun mapIndexesToHotelIds(
        hotelIdList: List<String>,
        indexes: List<Int>,
    ): Set<String> = indexes.mapNotNull { hotelIdList[it] }.toSet()

    /**
     * Turns sort keys into app sort options and pairs each with its result, dropping entries whose
     * hotel id has no result object.
     */
    private fun Map<IrisHotelSortModel, String>.mapCheapestResultsBySort(allResultsMap: Map<String, HotelSearchResultModel>): Map<HotelSortOptionModel, HotelSearchResultModel> {
        return mapNotNull { (sortKey, hotelId) ->
            val sort = sortKey.toV8HotelSort()
            allResultsMap[hotelId]?.let { sort to it }
        }.toMap()
    }

    /**
     * Builds one result per hotel id in hotelIdList order. A hotel without a details record is
     * skipped, while a missing search result still yields a result built from details alone.
     */
    private fun mapAllResults(
        memberRateTitles: Map<String, String?>,
        watchedHotelIds: Set<String>?,
        hotelIdList: List<String>,
        resultMap: Map<String, IrisHotelSearchResponseResult>,
        resultDetailMap: Map<String, IrisHotelResultDetails>,
        filterData: HotelFilterData?,
    ): List<HotelSearchResultModel> {
        return hotelIdList
            .filterNotNull()
            .mapNotNull { hotelId ->
                val result = resultMap[hotelId]
                val resultDetails = resultDetailMap[hotelId]
                // A null watched set means the saved state is unknown, so every hotel gets
                // UNDETERMINED rather than NOT_WATCHED.
                val watchState = when {
                    watchedHotelIds == null -> WatchStatusModel.UNDETERMINED
                    watchedHotelIds.contains(hotelId) -> WatchStatusModel.WATCHED
                    else -> WatchStatusModel.NOT_WATCHED
                }
                resultDetails?.toHotelResult(result, memberRateTitles, watchState, filterData)
            }
    }

    /**
     * Combines a hotel's static details with its per-search result, which may be null.
     */
    private fun IrisHotelResultDetails.toHotelResult(
        result: IrisHotelSearchResponseResult?,
        memberRateTitles: Map<String, String?>,
        watchState: WatchStatusModel,
        filterData: HotelFilterData?
    ): HotelSearchResultModel {
        // Missing coordinates become 0,0 rather than null.
        val location = coordinates?.run { LatLng(latitude, longitude) } ?: LatLng(0.0, 0.0)

        // Takes the strike-through price of the first badge that has one.
        val strikeThroughPrice = result
            ?.badges
            ?.firstOrNull { it.strikeThroughPrice != null }
            ?.strikeThroughPrice

        val badges = result?.badges
            .orEmpty()
        val debugInfo: HotelResultDebugFilterInfoModel = toDebugFilterInfo(badges)

        // propertyType comes from the result's PROPERTY_TYPE badges, while propertyTypeText comes
        // from the details record. Each cash-back field takes the first price treatment of its
        // type. Free-cancellation badges are merged only when the converted filter's freeCancel
        // item is active.
        return IrisHotelResult(
            hotelId = hotelId,
            name = name,
            localName = localName.orEmpty(),
            coordinates = location,
            providerCount = result?.providers ?: 0,
            starCount = starRating?.toInt() ?: 0,
            city = city,
            neighborhood = neighborhood,
            phoneNumber = telephone,
            distance = distance?.toDouble() ?: 0.0,
            thumbnailPath = thumbnail,
            cheapestProviderName = result?.cheapestProviderName,
            cheapestProviderCode = result?.cheapestProviderCode,
            cheapestProviderUrl = result?.bookingUrl,
            strikeThroughPrice = strikeThroughPrice,
            irisRating = userRating,
            irisNoRatingMessage = noRatingMessage,
            rankingData = toRanking(personalizedRanking),
            trustYouBadgeList = trustYouBadges.orEmpty(),
            debugFilterInfo = debugInfo,
            badges = getBadges(result, memberRateTitles, isFreeCancellationFilterActive = filterData?.freeCancel?.isActive.falseIfNull()),
            priceType = toPriceType(badges),
            price = result?.price,
            priceHistoryHiLocal = priceHistoryHiLocal,
            sharingUrl = shareUrl,
            sleepsText = rentalData?.sleepsText,
            locationText = locationDescription,
            topAmenities = topAmenities?.mapNotNull { it.title }.orEmpty(),
            featuredAmenities = toFeaturedAmenities(featuredAmenities),
            totalPrice = result?.totalPrice,
            propertyType = result?.badges?.let { this@IrisHotelSearchServiceImpl.toPropertyTypeText(it) },
            watchState = watchState,
            providerBookingId = result?.cheapestProviderBookingId,
            alleVo = result?.alleVo,
            companyRestriction = result?.companyRestriction,
            companyPreference = result?.companyPreference,
            approvalDetails = result?.approvalDetails,
            starsProhibited = starsProhibited ?: false,
            propertyTypeText = propertyType,
            cashBackPoints = result?.priceTreatment?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_POINTS }?.points,
            cashBackPrice = result?.priceTreatment?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PRICE }?.price,
            cashBackLocalizedPriceText = result?.priceTreatment?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PRICE }?.localizedPriceText,
            cashBackSavingsPercentage = result?.priceTreatment?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_PERCENT }?.savings,
            cashBackStrikeThroughPrice = result?.priceTreatment?.find { it.type == IrisHotelSearchPriceTreatmentType.CASH_BACK_STRIKE_THROUGH_PRICE }?.price,
            localizedPriceBeforeDiscount = result?.priceTreatment?.find { it.type == IrisHotelSearchPriceTreatmentType.PRICE_BEFORE_DISCOUNT }?.localizedPriceText,
            isExplodedBookingOptions = result?.isExplodedBookingOptions ?: false,
            smartTag = toHotelResultSmartTag(result?.smartTags),
            prices = result?.irisHotelSearchResponsePrices?.let(::toPriceBreakDown),
            universalLinkUrl = result?.universalLinkUrl,
            sharingResultUrl = shareUrl,
            freeCancellationOption = result?.freeCancellationOption?.let { toHotelResultFreeCancellationOption(it, result, memberRateTitles) },
        )
    }

    /**
     * Maps the app sort to the Iris sort key; a null sort gives DEFAULT_SORT_OPTION.
     */
    private fun HotelSortOptionModel?.toIrisHotelSort(): IrisHotelSortModel {
        return this?.let {
            when (it) {
                HotelSortOptionModel.FEATURED -> IrisHotelSortModel.FEATURED_DESCENDING
                HotelSortOptionModel.POINTS -> IrisHotelSortModel.POINTS_DESCENDING
                HotelSortOptionModel.STARS -> IrisHotelSortModel.STARS_DESCENDING
                HotelSortOptionModel.REVIEWS -> IrisHotelSortModel.RATING_DESCENDING
                HotelSortOptionModel.DEALS -> IrisHotelSortModel.DEALS_DESCENDING
                HotelSortOptionModel.CLOSEST -> IrisHotelSortModel.DISTANCE_ASCENDING
                HotelSortOptionModel.CHEAPEST -> IrisHotelSortModel.PRICE_ASCENDING
            }
        } ?: IrisHotelSortModel.DEFAULT_SORT_OPTION
    }

    /**
     * Same mapping, but a null sort gives DISTANCE_ASCENDING for LANDMARK or NEIGHBORHOOD places
     * or around-me searches, and FEATURED_DESCENDING otherwise.
     */
    private fun HotelSortOptionModel?.toIrisHotelSort(
        responseLocationType: PlaceType?,
        isAroundMe: Boolean,
    ): IrisHotelSortModel {
        return this?.let {
            when (it) {
                HotelSortOptionModel.FEATURED -> IrisHotelSortModel.FEATURED_DESCENDING
                HotelSortOptionModel.POINTS -> IrisHotelSortModel.POINTS_DESCENDING
                HotelSortOptionModel.STARS -> IrisHotelSortModel.STARS_DESCENDING
                HotelSortOptionModel.REVIEWS -> IrisHotelSortModel.RATING_DESCENDING
                HotelSortOptionModel.DEALS -> IrisHotelSortModel.DEALS_DESCENDING
                HotelSortOptionModel.CLOSEST -> IrisHotelSortModel.DISTANCE_ASCENDING
                HotelSortOptionModel.CHEAPEST -> IrisHotelSortModel.PRICE_ASCENDING
            }
        } ?: if (responseLocationType == PlaceType.LANDMARK || responseLocationType == PlaceType.NEIGHBORHOOD || isAroundMe) {
            IrisHotelSortModel.DISTANCE_ASCENDING
        } else {
            IrisHotelSortModel.FEATURED_DESCENDING
        }
    }

    /**
     * Exact inverse of the explicit branches of toIrisHotelSort, so a converted sort maps back to
     * the same option.
     */
    private fun IrisHotelSortModel.toV8HotelSort(): HotelSortOptionModel {
        return when (this) {
            IrisHotelSortModel.FEATURED_DESCENDING -> HotelSortOptionModel.FEATURED
            IrisHotelSortModel.POINTS_DESCENDING -> HotelSortOptionModel.POINTS
            IrisHotelSortModel.STARS_DESCENDING -> HotelSortOptionModel.STARS
            IrisHotelSortModel.RATING_DESCENDING -> HotelSortOptionModel.REVIEWS
            IrisHotelSortModel.DEALS_DESCENDING -> HotelSortOptionModel.DEALS
            IrisHotelSortModel.DISTANCE_ASCENDING -> HotelSortOptionModel.CLOSEST
            IrisHotelSortModel.PRICE_ASCENDING -> HotelSortOptionModel.CHEAPEST
        }
    }

    /**
     * Empty unless fetching display messages is allowed; empty messages are dropped and the rest
     * are copied field by field.
     */
    private fun List<IrisHotelSearchResponseDisplayMessage>?.toSearchDisplayMessages(): List<SearchDisplayMessage> {
        return if (applicationSettings.isDisplayMessagesFetchAllowed) {
            orEmpty()
                .filter { it.isNotEmpty() }
                .map { SearchDisplayMessage(it.header, it.text, it.linkText, it.linkUrl) }
        } else {
            emptyList()
        }
    }

    /**
     * Null filter data gives null. Free features and quick filters are looked up by the same keys
     * toIrisTalvavik and toIrisOther write, so the conversion round-trips.
     */
    private fun IrisHotelSearchFilterData?.toV8FilterData(
        cityIds: List<String>?,
        requestLocationParams: StaysSearchRequestLocation?,
    ): HotelFilterData? {
        if (this == null) return null
        return HotelFilterData(
            stars.toV8OptionFilterList(),
            price.toV8PriceRangeFilter(),
            amenities.toV8OptionFilterList(),
            reviews.toV8OptionFilterList(),
            ambiance.toV8OptionFilterList(),
            hotelType.toV8OptionFilterList(),
            bookingSites.toV8OptionFilterList(),
            talvavik?.items?.firstOrNull { it.id == HotelFreeFeature.FREE_BREAKFAST.key }.toV8CategoryFilter(),
            talvavik?.items?.firstOrNull { it.id == HotelFreeFeature.FREE_INTERNET.key }.toV8CategoryFilter(),
            talvavik?.items?.firstOrNull { it.id == HotelFreeFeature.FREE_CANCELLATION.key }.toV8CategoryFilter(),
            talvavik?.items?.firstOrNull { it.id == HotelFreeFeature.FREE_PARKING.key }.toV8CategoryFilter(),
            talvavik?.items?.firstOrNull { it.id == HotelFreeFeature.FREE_AIRPORT_SHUTTLE.key }.toV8CategoryFilter(),
            other?.items?.firstOrNull { it.id == HotelQuickFilter.PROPERTIES_WITHOUT_PRICE.key }.toV8CategoryFilter(),
            other?.items?.firstOrNull { it.id == HotelQuickFilter.GOOD_DEALS.key }.toV8CategoryFilter(),
            other?.items?.firstOrNull { it.id == HotelQuickFilter.PROPERTIES_WITHOUT_PHOTOS.key }.toV8CategoryFilter(),
            neighborhood.toV8OptionFilterList().takeIf { it.isNotEmpty() },
            cityIds,
            emptyList(), // names are added after construction
            cityOnly?.items?.first().toV8CategoryFilter(),
            toV8Location(requestLocationParams),
            cities.toV8OptionFilterList().takeIf { it.isNotEmpty() },
        ).also {
            // Copies the Iris data's change source; the private changeFilters then overwrites it
            // with the caller's source.
            it.lastChangeSource = lastChangeSource
            toV8Names().forEach(it.names::addName)
        }
    }

    /**
     * Null item gives null. The cheapest price is truncated to Int, and the user, stored and
     * selection-type state is applied after construction.
     */
    private fun IrisHotelSearchValueSetFilterItem?.toV8CategoryFilter(): CategoryFilter? {
        return this?.let {
            CategoryFilter(
                it.isDisabled(),
                it.displayValue,
                it.cheapestPrice?.toInt(),
                it.resultCount,
                it.valueFromServer,
                it.defaultValue
            ).also { filter ->
                filter.internalUserSelectionStateFiddle(it.userValue, it.storedValue, null, it.selectionType)
            }
        }
    }

    /**
     * A null filter gives an empty list. toV8FilterData turns an empty neighborhood or city list
     * into null.
     */
    private fun IrisHotelSearchValueSetFilter?.toV8OptionFilterList(): List<OptionFilter> {
        return this
            ?.items
            .orEmpty()
            .mapIndexed { index, it ->
                OptionFilter(
                    it.isDisabled(),
                    // items without an id get one from their position
                    it.id ?: "$index;",
                    it.displayValue,
                    it.cheapestPrice?.toInt(),
                    it.valueFromServer,
                    it.defaultValue,
                    it.resultCount,
                    it.imagePath
                ).also { filter ->
                    filter.internalUserSelectionStateFiddle(it.userValue, it.storedValue, it.selectionType)
                }
            }
    }

    /**
     * Only brand group, brand and hotel items become name filters; any other item type is skipped.
     */
    private fun IrisHotelSearchFilterData.toV8Names(): List<NameFilter> {
        return hotelNames?.items?.mapNotNull {
            val type = when (it.itemType) {
                FilterItemType.BRAND_GROUP -> NameFilter.SmartyType.BRAND_GROUP
                FilterItemType.BRAND -> NameFilter.SmartyType.BRAND
                FilterItemType.HOTEL -> NameFilter.SmartyType.HOTEL
                else -> return@mapNotNull null
            }
            NameFilter(it.displayValue, it.id, type)
        }.orEmpty()
    }

    /**
     * No distance data means no location filter, whatever location is set.
     */
    private fun IrisHotelSearchFilterData.toV8Location(
        requestLocationParams: StaysSearchRequestLocation?,
    ): HotelLocationFilter? {
        val location = this.location
        val distance = this.distance ?: return null

        // The name comes from the distance data, then from the filter location. For a coordinate
        // search it is the request coordinates as text, and otherwise it is an empty string.
        val locationName = distance.locationName
            ?: location?.name
            ?: if (requestLocationParams?.locationType == LocationTypeModel.COORDINATES) {
                (requestLocationParams.locationID as StaysSearchRequestLocationIDLatLon).coordinates.toString()
            } else {
                ""
            }

        // An active distance filter keeps its selected range and an inactive one is reset. The
        // selected location is set in both cases.
        return HotelLocationFilter(
            false,
            distance.values,
            distance.minValueFromServer,
            distance.maxValueFromServer,
            distance.averagePrice?.toInt() ?: 0,
            locationName
        ).also { filter ->
            if (distance.isActive()) {
                filter.setSelectedMinimum(distance.minValue)
                filter.setSelectedMaximum(distance.maxValue)
            } else {
                filter.reset()
            }
            filter.setSelectedLocation(location?.name, location?.latitude, location?.longitude)
        }
    }

    /**
     * Null range gives null. The average price is truncated to Int, defaulting to 0, and user and
     * stored bounds are applied after construction.
     */
    private fun IrisHotelSearchRangeFilter?.toV8PriceRangeFilter(): PriceRangeFilter? {
        return this?.let {
            PriceRangeFilter(
                false,
                it.values,
                it.minValueFromServer,
                it.maxValueFromServer,
                it.averagePrice?.toInt() ?: 0,
                it.count)
                .also { filter ->
                    filter.internalUserSelectionStateFiddle(
                        it.minUserValue,
                        it.maxUserValue,
                        it.minStoredValue,
                        it.maxStoredValue,
                        null,
                        null,
                        it.selectionType,
                    )
                }
        }
    }

    /**
     * Unused positional slots are passed as null. Location goes through the same range converter
     * as prices, which also carries the selected location because HotelLocationFilter is a
     * RangeFilter.
     */
    private fun HotelFilterData.toIrisFilterData(): IrisHotelSearchFilterData {
        return IrisHotelSearchFilterData(
            prices?.toIrisPriceRangeFilter(),
            location?.toIrisPriceRangeFilter(),
            amenities?.toIrisHotelSearchValueSetFilter(),
            ambience?.toIrisHotelSearchValueSetFilter(),
            null,
            sites?.toIrisHotelSearchValueSetFilter(),
            null,
            rangedStars?.toIrisHotelSearchValueSetFilter(),
            rangedReviews?.toIrisHotelSearchValueSetFilter(),
            propertyTypes?.toIrisHotelSearchValueSetFilter(),
            toIrisTalvavik(),
            neighborhoods?.toIrisHotelSearchValueSetFilter(),
            cities?.toIrisHotelSearchValueSetFilter(),
            toIrisCityOnly(),
            null,
            toIrisOther(),
            toIrisHotelNames(),
            toIrisLocation(),
            lastChangeSource
        )
    }

    /**
     * Always a one-item union filter, which toV8FilterData reads back with first().
     */
    private fun HotelFilterData.toIrisCityOnly(): IrisHotelSearchValueSetFilter {
        val allCitiesFilter = onlyHotelsInCity
            .toIrisHotelSearchValueSetFilterItem("")
        return IrisHotelSearchValueSetFilter(FilterCombineMode.UNION, listOf(allCitiesFilter), null)
    }

    /**
     * Uses the same HotelFreeFeature keys that toV8FilterData reads, so each feature survives a
     * round trip. Features that produce no item are dropped.
     */
    private fun HotelFilterData.toIrisTalvavik(): IrisHotelSearchValueSetFilter {
        val freeBreakfast = breakfast
            .toIrisHotelSearchValueSetFilterItem(HotelFreeFeature.FREE_BREAKFAST.key)
        val freeParking = parking
            .toIrisHotelSearchValueSetFilterItem(HotelFreeFeature.FREE_PARKING.key)
        val freeCancellation = freeCancel
            .toIrisHotelSearchValueSetFilterItem(HotelFreeFeature.FREE_CANCELLATION.key)
        val freeInternet = internet
            .toIrisHotelSearchValueSetFilterItem(HotelFreeFeature.FREE_INTERNET.key)
        val freeShuttle = shuttle
            .toIrisHotelSearchValueSetFilterItem(HotelFreeFeature.FREE_AIRPORT_SHUTTLE.key)
        val filterItem = listOf(
            freeBreakfast,
            freeParking,
            freeCancellation,
            freeInternet,
            freeShuttle,
        ).filterNotNull()

        return IrisHotelSearchValueSetFilter(FilterCombineMode.UNION, filterItem, null)
    }

    /**
     * Only the three quick filters are written, under the HotelQuickFilter keys read back by
     * toV8FilterData; absent ones are dropped.
     */
    private fun HotelFilterData.toIrisOther(): IrisHotelSearchValueSetFilter {
        val other = mutableListOf<IrisHotelSearchValueSetFilterItem?>()
        other += dealsOnly?.toIrisHotelSearchValueSetFilterItem(HotelQuickFilter.GOOD_DEALS.key)
        other += noPhotos?.toIrisHotelSearchValueSetFilterItem(HotelQuickFilter.PROPERTIES_WITHOUT_PHOTOS.key)
        other += noPrice?.toIrisHotelSearchValueSetFilterItem(HotelQuickFilter.PROPERTIES_WITHOUT_PRICE.key)
        return IrisHotelSearchValueSetFilter(FilterCombineMode.UNION, other.filterNotNull(), null)
    }

    /**
     * Only names with both an id and a label are written. An item is marked as server-selected
     * when its id appears among the server names. Types other than brand group and brand become
     * HOTEL.
     */
    private fun HotelFilterData.toIrisHotelNames(): IrisHotelSearchValueSetFilter {
        val serverNames = names.serverNames.toList().mapNotNull { it.id }.toSet()

        return IrisHotelSearchValueSetFilter(
            FilterCombineMode.UNION,
            names.names.filter { it.id != null && it.label != null }.map {
                val filterType = when (it.type) {
                    NameFilter.SmartyType.BRAND_GROUP -> FilterItemType.BRAND_GROUP
                    NameFilter.SmartyType.BRAND -> FilterItemType.BRAND
                    else -> FilterItemType.HOTEL
                }

                IrisHotelSearchValueSetFilterItem(
                    it.label,
                    it.id,
                    it.id in serverNames,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    filterType,
                )
            },
            null,
        )
    }

    /**
     * Both selected coordinates must be present; otherwise there is no location point.
     */
    private fun HotelFilterData.toIrisLocation(): IrisHotelSearchLatLon? {
        val location = location.takeIf {
            it?.selectedLatitude != null && it.selectedLongitude != null
        }

        return location?.let {
            IrisHotelSearchLatLon(
                it.selectedLocation,
                it.selectedLatitude!!.toDouble(),
                it.selectedLongitude!!.toDouble(),
            )
        }
    }

    /**
     * The counts array has one zero per value, so 5 values give [0, 0, 0, 0, 0]. The selected
     * location is carried only for a HotelLocationFilter.
     */
    private fun RangeFilter.toIrisPriceRangeFilter(): IrisHotelSearchRangeFilter {
        return IrisHotelSearchRangeFilter(
            null,
            this.serverSelectedMinimum,
            this.serverSelectedMaximum,
            this.values,
            IntArray(this.values.size).apply { fill(0) },
            null,
            if (this is HotelLocationFilter) this.selectedLocation else null,
            this.userSelectedMinimum,
            this.userSelectedMaximum,
            this.storedSelectedMinimum,
            this.storedSelectedMaximum,
            selectionType = this.selectionType,
        )
    }

    /**
     * Converts every option in order into a union value-set filter.
     */
    private fun List<OptionFilter>.toIrisHotelSearchValueSetFilter(): IrisHotelSearchValueSetFilter {
        return IrisHotelSearchValueSetFilter(FilterCombineMode.UNION, this.map { it.toIrisHotelSearchValueSetFilterItem() }, null)
    }

    /**
     * A missing label becomes an empty string, and the disabled flag is the inverse of isEnabled.
     */
    private fun OptionFilter.toIrisHotelSearchValueSetFilterItem(): IrisHotelSearchValueSetFilterItem {
        return IrisHotelSearchValueSetFilterItem(
            label.orEmpty(),
            value,
            isServerSelected,
            isSelectedByDefault,
            !isEnabled,
            null,
            null,
            null,
            null,
            null,
            userSelectionState,
            storedValue = storedSelectionState,
            selectionType = selectionType,
        )
    }

    /**
     * Same shape as the option converter, with the item's value supplied by the caller.
     */
    private fun CategoryFilter.toIrisHotelSearchValueSetFilterItem(value: String): IrisHotelSearchValueSetFilterItem {
        return IrisHotelSearchValueSetFilterItem(
            label.orEmpty(),
            value,
            isServerSelected,
            isSelectedByDefault,
            !isEnabled,
            null,
            null,
            null,
            null,
            null,
            userSelectionState,
            storedValue = storedSelectionState,
            selectionType = selectionType,
        )
    }

    /**
     * Free, sub and full regions all become REGION, and any type not listed becomes CITY.
     */
    private fun LocationTypeModel.toSearchLocationType(): SearchLocationTypeModel {
        return when (this) {
            LocationTypeModel.AIRPORT -> SearchLocationTypeModel.AIRPORT
            LocationTypeModel.COUNTRY -> SearchLocationTypeModel.COUNTRY
            LocationTypeModel.FREE_REGION, LocationTypeModel.SUB_REGION, LocationTypeModel.REGION -> SearchLocationTypeModel.REGION
            LocationTypeModel.LANDMARK -> SearchLocationTypeModel.LANDMARK
            LocationTypeModel.NEIGHBORHOOD -> SearchLocationTypeModel.NEIGHBORHOOD
            else -> SearchLocationTypeModel.CITY
        }
    }

    /**
     * The place type from the response wins. Stations and landmarks become LANDMARK, and a country
     * group becomes COUNTRY. A null or unlisted place type falls back to the request's location
     * type.
     */
    private fun PlaceType?.toSearchLocationType(
        locationType: LocationTypeModel,
    ): SearchLocationTypeModel {
        return when (this) {
            PlaceType.AIRPORT -> SearchLocationTypeModel.AIRPORT
            PlaceType.COUNTRY -> SearchLocationTypeModel.COUNTRY
            PlaceType.RAIL_STATION, PlaceType.BUS_STATION, PlaceType.LANDMARK -> SearchLocationTypeModel.LANDMARK
            PlaceType.REGION -> SearchLocationTypeModel.REGION
            PlaceType.COUNTRY_GROUP -> SearchLocationTypeModel.COUNTRY
            PlaceType.SUBREGION, PlaceType.FREE_REGION -> SearchLocationTypeModel.REGION
            PlaceType.NEIGHBORHOOD -> SearchLocationTypeModel.NEIGHBORHOOD
            PlaceType.CITY -> SearchLocationTypeModel.CITY
            else -> locationType.toSearchLocationType()
        }
    }

    /**
     * Null means the response gave no list, so every display mode is offered; otherwise each price
     * type maps in order.
     */
    private fun List<StayPriceType>?.toPriceOptionsHotels(): List<HotelPriceDisplayModeModel> {
        return if (this == null) {
            HotelPriceDisplayModeModel.entries
        } else {
            map {
                when (it) {
                    StayPriceType.TOTAL -> HotelPriceDisplayModeModel.TOTAL_TAXES
                    StayPriceType.PER_NIGHT -> HotelPriceDisplayModeModel.NIGHTLY_BASE
                    StayPriceType.PER_NIGHT_PLUS_TAXES_AND_FEES -> HotelPriceDisplayModeModel.NIGHTLY_TAXES
                }
            }
        }
    }

    /**
     * Same table as toPriceOptionsHotels, for one value, with null passing through.
     */
    private fun StayPriceType?.toPriceOptionHotel(): HotelPriceDisplayModeModel? {
        return when (this) {
            null -> null
            StayPriceType.TOTAL -> HotelPriceDisplayModeModel.TOTAL_TAXES
            StayPriceType.PER_NIGHT -> HotelPriceDisplayModeModel.NIGHTLY_BASE
            StayPriceType.PER_NIGHT_PLUS_TAXES_AND_FEES -> HotelPriceDisplayModeModel.NIGHTLY_TAXES
        }
    }

    /**
     * Plain local implementation of the featured amenities section interface.
     */
    private class FeaturedAmenitiesResult(
        override val amenities: List<FeaturedAmenityModel>,
        override val showMore: Boolean,
        override val displayCount: Int,
    ) : FeaturedAmenitiesSectionModel

    /**
     * Plain local implementation of PriceSummary holding the two prices.
     */
    private class PriceBreakdownResult(
        override val totalPrice: BigDecimal?,
        override val nightlyPrice: BigDecimal?,
    ) : PriceSummaryModel

    /**
     * Plain local implementation of the previous-interaction model holding its type and date.
     */
    private class RankingResult(
        override val type: HotelPreviousInteractionTypeModel,
        override val date: LocalDate?,
    ) : HotelPreviousInteractionModel
}
