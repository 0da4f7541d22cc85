/*
 * Builds the ordered list of items for the hotel stays results screen from one search state. map
 * wraps the state in a StaysResultsViewState and appends header items, then results and ads, then
 * no-or-low-results filters and similar results, and finally a French terms footer. Each generator
 * returns an item or null, and a null leaves nothing in the list. Once the list is built, the
 * freemium, price alert and CES banners are inserted at fixed indices, so where they land depends
 * on everything added before them. Filter and destination items call back into the search service
 * to clear or change filters.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import app.preferences.AppPreferences
import app.tracking2.HiddenResultsTracker
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppResources
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.adscore.AdScoreItem
import com.pelratra.android.search.common.ad.dralevik.DraleVikImpression
import com.pelratra.android.search.common.ces.CustomerEffortScoreInlineBannerItem
import com.pelratra.android.search.common.freemiumbanner.FreemiumBannerItem
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerItem
import com.pelratra.android.search.common.omnibus.OmnibusBannerData
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.VisibilityState
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.sort.ui.inline.ResultType
import com.pelratra.android.search.hotels.sort.ui.inline.StayInlineHeaderUiState
import com.pelratra.android.search.hotels.viewmodel.RankingCriteriaFrenchTermsHolder
import com.pelratra.android.elvavo.results.details.hotel.deals.PrivateDealsViewModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerHeaderItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.DisclaimerItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HiddenResultsBannerViewModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItemModel
import com.pelratra.android.elvavo.results.list.hotel.stays.item.ImpressumItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SearchSummaryItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SimilarResultsItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StackedWarningsItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaysNoOrLowResultsFilters
import com.pelratra.android.elvavo.results.list.hotel.stays.item.TopDestinationsSection
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AlleVoBannerItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AdStayItem
import com.pelratra.android.elvavo.service.SearchFatalError
import pricing.StarsPriceClassDescription
import survey2.CesSurveyPolicy
import user.resources.UserResourcesProvider
import kotlin.math.min

/**
 * Every field is a val and no list is cached, so each map call rebuilds the whole list from the
 * given state, the current search LiveData value and the current feature flags.
 */
class HotelStaysResultsMapper(
    private val buildConfigHelper: BuildConfigHelper,
    private val applicationSettings: AppPreferences,
    private val hotelSearchController: HotelSearchService,
    private val search: HotelSearchLiveData,
    private val application: Application,
    private val appConfig: com.pelratra.android.common.AppConfig,
    private val priceClassDescriptionProvider: StarsPriceClassDescription,
    private val hotelMapper: StayResultMapper,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    private val kayakContext: UserResourcesProvider,
    private val legalConfig: LegalRepository,
    private val lannenexHiddenResultsBannerTracker: HiddenResultsTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val cesRepository: CesSurveyPolicy,
    private val searchFormatter: HotelSearchFormatter

) : StayMapMapper {

    companion object {
        /**
         * The freemium banner needs more than this many result and ad items. With at least 11 of
         * them, resultList has at least 11 entries, so inserting at index 11 stays inside the
         * list.
         */
        private const val MINIMUM_SIZE_CONSTANT = 10
    }

    /**
     * Returns the shared AdScoreItem only when the AU adscore flag is on. The same flag suppresses
     * the omnibus banner, so those two never appear together.
     */
    private fun generateAUAdscoreBanner(): SearchResultItem? {
        return if (appConfig.Feature_Stays_AU_Adscore_Disclaimer()) AdScoreItem else null
    }

    /**
     * Yields nothing until the search is complete, and then only when both the flag and the survey
     * policy allow it. The boolean tells the banner whether the list is shorter than the
     * configured index. For example, with index 20 and 12 items it is true, and map then appends
     * the banner at position 12.
     */
    private fun generateCESBanner(
        searchState: HotelSearchResultsState,
        size: Int
    ): SearchResultItem? {
        return if (searchState.isSearchComplete) {
            if (appConfig.Feature_CES_Survey() && cesRepository.shouldShowCESSurvey()) {
                CustomerEffortScoreInlineBannerItem(size < appConfig.Feature_CES_Survey_Banner_Index())
            } else null
        } else null
    }

    /**
     * With the expandable flag on, one or more messages become a StackedWarningsItem. With it off,
     * two or more messages are stacked, exactly one becomes a single HotelStayItemModel, and zero
     * gives null.
     */
    private fun generateDisplayMessagesBanner(mappingData: StaysResultsViewState): SearchResultItem? {
        return if ((appConfig.Feature_RP_Always_Use_Expandable_Messages() && mappingData.displayMessages.isNotEmpty())
            || mappingData.displayMessages.size > 1
        ) {
            StackedWarningsItem(
                mappingData.displayMessages,
                appConfig.Feature_RP_Always_Use_Expandable_Messages(),
                application
            )
        } else if (mappingData.displayMessages.size == 1) {
            HotelStayItemModel(
                mappingData.displayMessages.first(),
                application
            )
        } else {
            null
        }
    }

    /**
     * Shown only while the inline price alert flag is off. The price alert banner needs that flag
     * on, so at most one of the two kinds is produced.
     */
    private fun generateFreemiumSavingInlineBanner(): SearchResultItem? {
        return if (appConfig.Feature_Freemium_Saving() && !appConfig.Feature_Inline_Price_Alert_Banner()) {
            FreemiumBannerItem
        } else {
            null
        }
    }

    /**
     * Needs both the feature flag and the user preference allowing price alerts. The placement
     * argument only tags the banner as the header or the inline copy.
     */
    private fun generateStaysInlinePriceAlertBanner(position: TrackingPlacement): SearchResultItem? {
        return if (appConfig.Feature_Inline_Price_Alert_Banner() &&
            applicationSettings.isPriceAlertsAllowed
        ) {
            InlinePriceAlertBannerItem(position)
        } else {
            null
        }
    }

    /**
     * Only in business trip mode. It returns null when the summary is absent, when policyItems is
     * null or when it is empty. The company name falls back to an empty string when there is no
     * profile or company.
     */
    private fun generateAlleVoBanner(mappingData: StaysResultsViewState): SearchResultItem? {
        return if (applicationSettings.isBusinessTripMode) {
            val summary = mappingData.alleVoSummary
            summary?.policyItems?.let {
                if (it.isNotEmpty()) {
                    AlleVoBannerItem(
                        @Suppress("UNCHECKED_CAST") (it as List<String>),
                        kayakContext.userResources.currentUserProfile?.company?.name.orEmpty(),
                        application
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    private fun generateEuropeanTermsDisclaimer(mappingData: StaysResultsViewState): SearchResultItem? {
        // All three conditions are required: cheapest sort, European terms required, and a
        // Drarivel build.
        return if (mappingData.sort == HotelSortOption.CHEAPEST && mappingData.isEuropeanTermsRequired && buildConfigHelper.isDrarivel) {
            // getServerUrl must return a non-null URL for the company path here, since !! throws
            // otherwise.
            DisclaimerItem(
                AppResources.StringResources.HOTEL_CMA_COMPLIANCE_BANNER_CHEAPEST,
                applicationSettings.getServerUrl(legalConfig.getCompanyPath())!!
            )
        } else {
            null
        }
    }

    /**
     * Reads the live search value rather than mappingData for the count, sort and completion. A
     * missing value falls back to 0 results, FEATURED sort and not complete. A null sort label
     * becomes an empty string.
     */
    private fun generateInlineSortItem(mappingData: StaysResultsViewState) =
        if (appConfig.Feature_Horizontal_Filter_Stays()) {
            val hotelSearchData = search.value

            val visibleResultCount = hotelSearchData?.visibleResultsCount ?: 0
            val sort = hotelSearchData?.sort ?: HotelSortOption.FEATURED
            val isEuropean = mappingData.isEuropeanSortDisclaimerRequired

            val resultType = ResultType.of(
                visibleResultCount,
                hotelSearchData?.isSearchComplete ?: false
            )
            val sortLabel = searchFormatter.formatSortLabel(sort).orEmpty()

            StayInlineHeaderUiState(
                visibleResultCount,
                isEuropean,
                resultType,
                sortLabel
            )
        } else {
            null
        }

    /**
     * Any visibility state other than NOT_VISIBLE adds exactly two items, the filters panel and
     * the similar results heading. Otherwise it returns an empty list.
     */
    private fun generateNoOrLowResultsData(mappingData: StaysResultsViewState): List<SearchResultItem> {
        val list = ArrayList<SearchResultItem>()

        if (mappingData.noOrLowResultsStatus != VisibilityState.NOT_VISIBLE) {
            // The callbacks clear all filters, set a single chosen filter, and supply a deepCopy
            // of the live active filter, which is null when the search has no value.
            list.add(
                StaysNoOrLowResultsFilters(
                    mappingData.visibleResultsCount,
                    mappingData.filterData,
                    mappingData.currencyCode,
                    mappingData.isStarsProhibited,
                    { _ -> hotelSearchController.clearFilters() },
                    { _, filter -> hotelSearchController.setFilter(filter) },
                    { search.value?.activeFilter?.deepCopy() },
                    application
                )
            )
            list.add(
                SimilarResultsItem(
                    mappingData.isLowOrNoResultsSimilarResultsEmpty,
                    application
                )
            )
        }
        return list

    }

    /**
     * The similar results get positions that continue from initialResultPosition, so their
     * numbering follows the main results. Only the mapped list is kept and the end position is
     * dropped.
     */
    private fun generateLowOrNoResultsSimilarResults(
        mappingData: StaysResultsViewState,
        initialResultPosition: Int
    ): List<SearchResultItem> {
        return if (mappingData.noOrLowResultsStatus != VisibilityState.NOT_VISIBLE) {

            mapToAnyItems(
                mappingData.lowOrNoResultsSimilarResults,
                mappingData,
                initialResultPosition
            ).first
        } else {
            emptyList()
        }
    }

    /**
     * Needs the horizontal filter flag off, a Drarivel build, a complete search and at least one
     * visible result. With zero results no summary is shown.
     */
    private fun generateNumberOfResultsBanner(mappingData: StaysResultsViewState): SearchResultItem? {
        return if (!appConfig.Feature_Horizontal_Filter_Stays() &&
            buildConfigHelper.isDrarivel &&
            mappingData.isSearchComplete && mappingData.visibleResultsCount > 0
        ) {
            SearchSummaryItem(
                mappingData.nightCount,
                mappingData.visibleResultsCount,
                application,
            )
        } else null
    }

    private fun generateOmnibusDirectiveBanner(mappingData: StaysResultsViewState): SearchResultItem? {
        return if (mappingData.shouldShowOmnibusDirectiveBanner) {
            // The early return gives the same value as the expression would. Either way the banner
            // appears only when the state asks for it and the AU adscore flag is off.
            if (!appConfig.Feature_Stays_AU_Adscore_Disclaimer()) return OmnibusBannerData
            else null
        } else {
            null
        }
    }

    /**
     * Skipped for an UNEXPECTED fatal error. It needs a non-empty city filter and a region or
     * country location. For example, of three cities where one is disabled and one has count 0,
     * only one is offered, and if none remain the result is null.
     */
    private fun generateTopDestinations(
        mappingData: StaysResultsViewState
    ): SearchResultItem? {

        var topDestinations: TopDestinationsSection? = null
        if (mappingData.fatal != SearchFatalError.UNEXPECTED) {
            val citiesFilter = mappingData.filterData?.cities
            if (!citiesFilter.isNullOrEmpty() && mappingData.locationType?.isRegionOrCountry == true) {
                // The section gets a deepCopy of the filter data rather than the state's own
                // instance.
                val filterData =
                    mappingData.filterData!!.deepCopy()
                val cities = filterData.cities.filter { it.isEnabled && it.count > 0 }
                if (cities.isNotEmpty()) {
                    // request is assumed non-null once these checks pass. The title prefers the
                    // city name and falls back to the display name.
                    val request =
                        mappingData.request!!
                    topDestinations = TopDestinationsSection(
                        request.location.cityName ?: request.location.displayName,
                        filterData,
                        cities,
                        clickAction = { _, filterOption ->
                            hotelSearchController.setFilter(filterOption)
                        },
                        application,
                    )
                }
            }
        }
        return topDestinations
    }

    private fun generateFrenchTermsDisclaimerHeader(mappingData: StaysResultsViewState): SearchResultItem? {
        return if (mappingData.isFrenchTermsRequired) {
            // Pairs with generateFrenchTermsDisclaimerFooter. Both depend on the same flag, so the
            // header and the impressum footer appear together or not at all.
            DisclaimerHeaderItem(RankingCriteriaFrenchTermsHolder.RANKING_CRITERIA_FRENCH_TERMS, application)
        } else {
            null
        }
    }

    private fun generateFilterHint(mappingData: StaysResultsViewState): SearchResultItem? {
        // A count is used only when the status is not V1, some results are visible, some cheaper
        // results are hidden by filters and the cheapest hidden price is not an info price.
        // Otherwise it is 0 and no banner is built. For example, 5 visible and 3 cheaper hidden
        // results with a real price give a banner for 3 with that price rounded. Tapping it clears
        // all filters.
        val cheaperResultsCount = if (mappingData.noOrLowResultsStatus != VisibilityState.V1 && mappingData.visibleResultsCount != 0 &&
            mappingData.cheaperResultsHiddenByFilters > 0 && !PriceUtils.isInfoPrice(mappingData.cheapestResultHiddenByFilters)
        ) {
            mappingData.cheaperResultsHiddenByFilters
        } else {
            0
        }
        return if (cheaperResultsCount > 0) {
            val formattedPrice = mappingData.priceOption.getRoundedDisplayPrice(application, mappingData.cheapestResultHiddenByFilters, mappingData.currencyCode)
            HiddenResultsBannerViewModel(
                cheaperResultsCount,
                formattedPrice,
                { _ -> hotelSearchController.clearFilters() },
                application,
                lannenexHiddenResultsBannerTracker,
                lannenexActivityInfoExtractor
            )
        } else {
            null
        }
    }

    private fun generatePrivateDealsTeaser(mappingData: StaysResultsViewState): SearchResultItem? {
        // Needs a locked private result and the no-personal-data flag off.
        return if (mappingData.isPrivateLockedResultAvailable && !appConfig.Feature_Server_NoPersonalData()) {
            PrivateDealsViewModel(
                buildConfigHelper,
                loginChallengeLauncher,
                AppResources.StringResources.PRIVATE_DEALS_TEASER_RESULTS_LIST_V2,
                getPrivateDealsTeaserSubTitle(buildConfigHelper)
            )
        } else {
            null
        }
    }

    /**
     * Only Drarivel builds get a subtitle. Other builds pass null.
     */
    private fun getPrivateDealsTeaserSubTitle(buildConfigHelper: BuildConfigHelper): Int? {
        return if (!buildConfigHelper.isDrarivel) {
            null
        } else {
            AppResources.StringResources.STAYS_BANNER_PV_DEAL_LOCKED_SUBTITLE
        }
    }

    private fun generateResultsAndAds(mappingData: StaysResultsViewState): Pair<List<SearchResultItem>, Int> {
        // Without a response the end position is 0, so similar results are numbered from 0.
        return if (mappingData.isResponseAvailable) {
            mapToAnyItems(mappingData.resultsWithAds, mappingData, 0)
        } else
            Pair(emptyList(), 0)
    }

    /**
     * Converts a mixed list of ads and hotel results into display items and returns them with the
     * next free position. Positions use the index in the input list, so ads and dropped items
     * still take up a number. For example, with initial 0 and items [ad, hotel], the hotel gets
     * position 1 and the returned position is 2.
     */
    private fun mapToAnyItems(
        items: List<SearchResultItem>,
        mappingData: StaysResultsViewState,
        initialResultPosition: Int
    ): Pair<List<SearchResultItem>, Int> {

        // These values are read once and captured by the price formatting lambdas built below.
        val priceOption = mappingData.priceOption
        val roomCount = mappingData.requestRoomCount
        val nightCount = mappingData.requestNightCount
        val currencyCode: String = mappingData.currencyCode

        val stayItemList = ArrayList<SearchResultItem>()
        items.forEachIndexed { index, item ->
            val stayItem = when {
                // An ad with no hsi becomes a sponsored item, and any other ad falls through to
                // AdStayItem. This branch must stay before the plain DraleVikImpression check, or
                // it would never match.
                item is DraleVikImpression && item.ad.getHsi() == null ->
                    SponsoredStayAdItem(
                        item,
                        // formats the price generated for the requested rooms and nights
                        { priceable ->
                            priceOption.getRoundedDisplayPrice(
                                application,
                                priceable.generatePrice(roomCount, nightCount),
                                currencyCode
                            )
                        },
                        singlePriceFormattingFunction = { priceOption.getRoundedDisplayPrice(application, it, currencyCode) },
                        priceClassDescriptionProvider = priceClassDescriptionProvider
                    )
                // Ads that have an hsi keep the stars prohibition flag and format single prices,
                // with the option of adding decimals.
                item is DraleVikImpression -> AdStayItem(
                    item,
                    mappingData.isStarsProhibited,
                    singlePriceFormattingFunction = { price, shouldAddDecimals ->
                        priceOption.getRoundedDisplayPrice(
                            application,
                            price,
                            currencyCode,
                            shouldAddDecimals
                        )
                    }
                )
                // The hotel mapper needs searchId, filterData, request, sort and locationType to
                // be non-null, and !! throws if any is missing. Items of any other type map to
                // null and are dropped.
                item is HotelSearchResult2 -> hotelMapper.map(
                    item,
                    index + initialResultPosition,
                    mappingData.searchId!!,
                    mappingData.filterData!!,
                    mappingData.request!!, mappingData.currencyCode,
                    mappingData.sort!!, mappingData.requestRoomCount,
                    mappingData.nightCount,
                    mappingData.isFirstPhaseComplete,
                    mappingData.locationType!!,
                    mappingData.resultClickAction,
                    mappingData.resultCTAClickAction,
                    mappingData.priceAlertClickAction,
                    mappingData.resultRevealDealClickAction,
                    mappingData.shareClickAction
                )
                else -> null
            }
            stayItem?.let { stayItemList.add(it) }
        }
        // The next position is the start plus the number of items actually kept, not the number of
        // input items.
        return Pair(stayItemList, initialResultPosition + stayItemList.size)
    }

    /**
     * The order of the steps below sets the order on screen. The fixed-index insertions come last
     * because their target indices count every item already in the list.
     */
    override fun map(
        search: HotelSearchResultsState,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
        resultCTAClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        priceAlertClickAction: (View, HotelSearchResult2, Int) -> Unit,
        resultRevealDealClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        isPriceAlertToggled: LiveData<Boolean>,
        isPriceAlertSupported: Boolean,
        shareClickAction: (String, String, Int) -> Unit,
    ): List<SearchResultItem> {

        val mappingData = StaysResultsViewState(
            search, applicationSettings, legalConfig, resultClickAction,
            resultCTAClickAction, priceAlertClickAction, resultRevealDealClickAction, shareClickAction
        )
        val resultList = ArrayList<SearchResultItem>()

        // These header items are appended in order before any result, and each generator can
        // return null, which leaves nothing in the list.
        generateInlineSortItem(mappingData)?.let { resultList.add(it) }

        generateAUAdscoreBanner()?.let { resultList.add(it) }
        generateOmnibusDirectiveBanner(mappingData)?.let { resultList.add(it) }
        generateTopDestinations(mappingData)?.let { resultList.add(it) }
        generateFrenchTermsDisclaimerHeader(mappingData)?.let { resultList.add(it) }
        generateEuropeanTermsDisclaimer(mappingData)?.let { resultList.add(it) }
        generateNumberOfResultsBanner(mappingData)?.let { resultList.add(it) }
        generateDisplayMessagesBanner(mappingData)?.let { resultList.add(it) }
        generateFilterHint(mappingData)?.let { resultList.add(it) }
        generatePrivateDealsTeaser(mappingData)?.let { resultList.add(it) }
        generateAlleVoBanner(mappingData)?.let { resultList.add(it) }
        // The end position lets the similar results continue the numbering after the main results
        // instead of restarting at 0.
        val (resultsAndAds, positionAfterResultsAndAds) = generateResultsAndAds(mappingData)
        val currentPosition = positionAfterResultsAndAds
        resultList.addAll(resultsAndAds)
        resultList.addAll(generateNoOrLowResultsData(mappingData))
        resultList.addAll(generateLowOrNoResultsSimilarResults(mappingData, currentPosition))
        generateFrenchTermsDisclaimerFooter(mappingData)?.let { resultList.add(it) }

        // Index 11 counts header items too, so the banner lands after fewer than 11 results when
        // header items are present.
        if (resultsAndAds.size > MINIMUM_SIZE_CONSTANT) {
            generateFreemiumSavingInlineBanner()?.let { resultList.add(11, it) }
        }

        // Both price alert banners share one gate, which needs more results and ads than the
        // configured position and price alert support from the caller.
        if (resultsAndAds.size > appConfig.Feature_Inline_Price_Alert_Banner_Stays_Position() && isPriceAlertSupported) {
            val position = appConfig.Feature_Inline_Price_Alert_Banner_Stays_Position()
            generateStaysInlinePriceAlertBanner(TrackingPlacement.HEADER)?.let {
                // Inserting the header copy at 0 first shifts every item down by one. The inline
                // copy therefore lands at the configured index of the shifted list. For example,
                // with position 5 the header sits at 0 and the inline banner at 5.
                resultList.add(
                    0,
                    it
                )
            }
            generateStaysInlinePriceAlertBanner(TrackingPlacement.INLINE)?.let {
                resultList.add(
                    position,
                    it
                )
            }
        }

        // Runs after all other insertions, so the size and index reflect the final list. The min
        // clamps an index past the end to an append. For example, with index 8 and 6 items the
        // banner goes at 6.
        val cesBannerElement = generateCESBanner(search, resultList.size)
        cesBannerElement?.let { resultList.add(min(appConfig.Feature_CES_Survey_Banner_Index(), resultList.size), it) }

        return resultList

    }

    private fun generateFrenchTermsDisclaimerFooter(mappingData: StaysResultsViewState): SearchResultItem? {
        return if (mappingData.isFrenchTermsRequired) {
            // getServerUrl must return a URL for the impressum path, since !! throws on null.
            ImpressumItem(
                applicationSettings.getServerUrl(RankingCriteriaFrenchTermsHolder.RANKING_CRITERIA_FRENCH_TERMS.impressumPath)!!
            )
        } else {
            null
        }
    }

}
