/*
 * Builds the ordered row list for the flight results screen by appending banners, hints, flight
 * results with ads, and footers to a caller-supplied list, all taken from one FlightSearchState
 * snapshot. initializeDataObjects is the only entry point and calls the private add helpers in a
 * fixed sequence. The order of calls is therefore the order of rows on screen, except for the CES
 * banner, which may be inserted at a configured index. Most helpers check AppConfig feature flags,
 * user preferences, legal requirements or login state before adding anything. Flight results carry
 * running positions, and checkValidLegs filters both the shown and the recommended results by leg
 * count.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import app.preferences.AppPreferences
import app.trips.entry.SearchResultItem
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.k4b.AlleVoBanner
import com.pelratra.android.search.common.ces.CustomerEffortScoreInlineBannerItem
import com.pelratra.android.search.common.freemiumbanner.addFreemiumBanner
import com.pelratra.android.search.common.inlinepricealertbanner.addInlinePriceAlertBanner
import com.pelratra.android.search.common.loadingpredictionbanner.LoadingPricePredictionBannerItem
import com.pelratra.android.search.common.omnibus.OmnibusBannerData
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.model.flight.isMultiCityTrip
import com.pelratra.android.elvavo.model.flight.priceprediction.PredictionAction
import com.pelratra.android.elvavo.results.list.ClearableFilters
import com.pelratra.android.elvavo.results.list.DayOfWeekSearchBanner
import com.pelratra.android.elvavo.results.list.HiddenResultsBanner
import com.pelratra.android.elvavo.results.list.RankingCriteriaDisclaimers
import com.pelratra.android.elvavo.results.list.RankingCriteriaFooterModel
import com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageList
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchSnapshot
import pricecheck.UnlockedPrivateDealsItem
import survey2.CesSurveyPolicy

/**
 * Holds no state of its own beyond these collaborators. Every flag and preference is read again on
 * each build, so a changed setting shows up on the next call.
 */
internal class FlightResultsListBuilder(
    private val buildConfigHelper: BuildConfigHelper,
    private val appConfig: AppConfig,
    private val applicationSettings: AppPreferences,
    private val legalConfig: LegalRepository,
    private val loginController: LoginManager,
    private val cesRepository: CesSurveyPolicy
) : FlightDataObjectsInitializer {

    /**
     * Appends to dataObjects without clearing it first, so the caller passes the list it wants
     * extended. The order of the calls below fixes the order of rows, and some steps depend on
     * earlier ones: the nearby airports result suppresses the day-of-week banner, and result
     * positions start from the row count reached so far.
     */
    override fun initializeDataObjects(
        dataObjects: MutableList<SearchResultItem>,
        context: Context,
        searchState: FlightSearchState,
        viewModel: FlightSearchResultsViewModel,
        callbacks: FlightResultsCallbacks,
    ) {
        addSearchDisplayMessages(dataObjects, searchState)

        val adapter = searchState.responseAdapter
        val request = searchState.request

        // A null request counts as not a price check here, so the normal filtered and sorted
        // results are used.
        val shownResults = searchState.getFilteredSortedMergedResults(request?.isPriceCheck == true)
        // Kept so that the recommended results shown for no or low results can skip flights
        // already on screen.
        val displayedResultIds = shownResults.map { it.resultId }.toSet()
        val sort = searchState.sort
        val resultCount = shownResults.size
        // Must run before the day-of-week banner, because its Boolean result suppresses that
        // banner.
        val nearbySavingInfoAdded = addNearbyAirportsCTA(dataObjects, searchState, callbacks)
        val multiCityTrip = request?.isMultiCityTrip() == true

        if (request != null) {
            addDayOfWeekSearchBanner(dataObjects, nearbySavingInfoAdded, request)
        }
        addFilterHint(dataObjects, searchState, resultCount, callbacks)
        addRankingCriteria(dataObjects)
        addCO2EmissionBanner(dataObjects, sort, adapter)
        // A null request compares unequal to false, so no price prediction or header alert banner
        // is shown without a request.
        if (request?.isRegionBasedTrip == false) {
            addPricePredictionHint(dataObjects, searchState, callbacks, multiCityTrip)
        }
        addAlleVoBanner(dataObjects, context, adapter)
        addPrivateDealsUnlockedBanner(dataObjects, adapter, callbacks)

        val resultsAndAds = mutableListOf<SearchResultItem>()
        // Results and ads are collected in a separate list first, so the inline price alert banner
        // can be checked against that list's size after it is appended. The position counter
        // starts at the current row count.
        generateResultsAndAds(
            resultsAndAds,
            dataObjects.size,
            adapter.collateWithTeldaVo(
                sort,
                shownResults
            ),
            request
        )

        addResultsAndAds(dataObjects, resultsAndAds)
        addInlinePriceAlertBanner(dataObjects, resultsAndAds, request, multiCityTrip)
        // Recommended results are numbered from the index after the current rows, the no-or-low
        // header and the similar-results header, which come before them.
        addNoOrLowResults(dataObjects, displayedResultIds, dataObjects.size + 2, resultCount, context, searchState, viewModel)
        // Added after the recommended results, so this footer ends the list unless the CES banner
        // is appended after it.
        addRankingCriteriaFooter(dataObjects)
        addCESBanner(dataObjects, searchState)
    }

    /**
     * Runs last, so the configured index counts every row added before it.
     */
    private fun addCESBanner(dataObjects: MutableList<SearchResultItem>, flightSearchState: FlightSearchState) {
        if (flightSearchState.isSearchComplete && appConfig.Feature_CES_Survey() && cesRepository.shouldShowCESSurvey()) {
            // The flag passed to the banner records whether it was appended at the end. For
            // example, with index 5, a list of 8 rows gets the banner inserted at 5 (false), while
            // a list of 3 rows gets it appended (true). An index equal to the size inserts at the
            // end but still passes false.
            if (dataObjects.size >= appConfig.Feature_CES_Survey_Banner_Index()) {
                dataObjects.add(appConfig.Feature_CES_Survey_Banner_Index(), CustomerEffortScoreInlineBannerItem(false))
            } else {
                dataObjects.add(CustomerEffortScoreInlineBannerItem(true))
            }
        }
    }

    private fun addCO2EmissionBanner(dataObjects: MutableList<SearchResultItem>, sort: FlightSortOption, adapter: IrisSearchSnapshot) {
        // The emission banner is shown only while sorting by lowest CO2, and only when the
        // snapshot provides one.
        if (sort == FlightSortOption.LESS_CO2) {
            adapter.carbonEmissionBanner?.let { dataObjects.add(it) }
        }
    }

    private fun addDayOfWeekSearchBanner(dataObjects: MutableList<SearchResultItem>, isSavingsBannerAdded: Boolean, request: StreamingFlightSearchRequest) {
        if (!isSavingsBannerAdded && request.showDayOfWeekSearchBanner()) {
            dataObjects.add(DayOfWeekSearchBanner(request))
        }
    }

    /**
     * With no visible results, nothing is added. Otherwise the hint is added only when it reports
     * a cheapest hidden price.
     */
    private fun addFilterHint(dataObjects: MutableList<SearchResultItem>, searchState: FlightSearchState, resultCount: Int, callbacks: FlightResultsCallbacks) {
        if (resultCount == 0) return
        val hiddenResultsBanner: HiddenResultsBanner = CheapestFlightHintItem(searchState)
        { view ->
            val filters = ContextUtils.castContextTo(view.context, ClearableFilters::class.java)
            callbacks.trackHiddenResultsBannerClick()
            filters?.clearFilters()
        }
        if (hiddenResultsBanner.cheapestHiddenPrice != null) {
            dataObjects.add(hiddenResultsBanner)
        }
    }

    private fun addFlightPricePredictionHint(dataObjects: MutableList<SearchResultItem>, searchState: FlightSearchState, callbacks: FlightResultsCallbacks, isMultiCityTrip: Boolean) {
        // An UNDECIDED prediction is treated like no prediction. Any other prediction is tracked
        // and then added, and pricePredictionAdded records whether that happened.
        val pricePredictionAdded = searchState.pricePrediction?.takeIf { it.prediction != PredictionAction.UNDECIDED }?.also {
            callbacks.trackPricePrediction(searchState, it)
            dataObjects.add(it)
        } != null
        // An added prediction rules out both the loading banner and the header price alert banner
        // below.
        val isInlinePriceAlertsBannerEligible = !pricePredictionAdded && appConfig.Feature_Inline_Price_Alert_Banner()
        val isSearchSafeAndComplete = searchState.isSearchSafe && searchState.isSearchComplete
        // The loading banner and the header alert banner differ on isSearchComplete, so at most
        // one of them can apply. For example, with no prediction, the feature on and a safe
        // search, the loading banner shows while results stream in, and the header banner replaces
        // it once the search completes.
        val showLoadingPricePredictionBanner = isInlinePriceAlertsBannerEligible && searchState.isSearchSafe && !searchState.isSearchComplete && !isMultiCityTrip
        val showInlinePriceAlertBanner = isInlinePriceAlertsBannerEligible && isSearchSafeAndComplete && searchState.request?.isRegionBasedTrip == false && !isMultiCityTrip
        when {
            showLoadingPricePredictionBanner -> dataObjects.add(LoadingPricePredictionBannerItem(TrackingPlacement.HEADER))
            showInlinePriceAlertBanner -> {
                // The named-argument call resolves to the imported addInlinePriceAlertBanner, not
                // to this class's four-parameter overload. Ranking 0 with the HEADER placement
                // marks it as the top banner.
                if (applicationSettings.isPriceAlertsAllowed) {
                    addInlinePriceAlertBanner(
                        dataObjects,
                        inlinePriceAlertBanner = true,
                        ranking = 0,
                        inlinePriceAlertBannerPosition = TrackingPlacement.HEADER,
                    )
                }
            }
        }
    }

    /**
     * The size check is strict, and resultsAndAds also counts ads and the omnibus banner. With a
     * configured position of 3, four rows are enough and three are not. The banner is passed that
     * position as its ranking with the INLINE placement.
     */
    private fun addInlinePriceAlertBanner(dataObjects: MutableList<SearchResultItem>, resultsAndAds: List<SearchResultItem>, request: StreamingFlightSearchRequest?, isMultiCityTrip: Boolean) {
        if (appConfig.Feature_Inline_Price_Alert_Banner() &&
            resultsAndAds.size > appConfig.Feature_Inline_Price_Alert_Banner_Flights_Position() &&
            request?.isRegionBasedTrip == false &&
            !isMultiCityTrip &&
            applicationSettings.isPriceAlertsAllowed
        ) {
            addInlinePriceAlertBanner(
                dataObjects,
                inlinePriceAlertBanner = true,
                ranking = appConfig.Feature_Inline_Price_Alert_Banner_Flights_Position(),
                inlinePriceAlertBannerPosition = TrackingPlacement.INLINE
            )
        }
    }

    private fun addNearbyAirportsCTA(dataObjects: MutableList<SearchResultItem>, searchState: FlightSearchState, callbacks: FlightResultsCallbacks): Boolean {
        var nearbySavingInfoAdded = false
        // Skipped when the user has changed the airports filter or no response has arrived yet.
        // Only the first nearby-airport saving entry is used.
        if (!searchState.isAirportsFilterWasChanged && searchState.responseAdapter.hasResponse) {
            val nearbySavingInfoItem = searchState.responseAdapter.getSavingInfoList().find {
                it.isNearByAirport
            }
            nearbySavingInfoItem?.let {
                dataObjects.add(NearbyAirportsBanner(it))
                nearbySavingInfoAdded = true
                // A missing id is tracked as an empty string rather than skipped.
                callbacks.trackNearbyAirportBanner(it.id?.value.orEmpty())
            }
        }
        return nearbySavingInfoAdded
    }

    private fun addNoOrLowResults(dataObjects: MutableList<SearchResultItem>, displayedResultIds: Set<String?>, initialResultPosition: Int, resultCount: Int, context: Context, searchState: FlightSearchState, viewModel: FlightSearchResultsViewModel) {
        // Adds the filter panel and the similar-results header. Then it adds up to
        // noOrLowResultsRecommendedCount recommended results, numbered from initialResultPosition.
        if (!isNoOrLowResults(searchState, resultCount, viewModel)) return
        dataObjects.add(
            FlightNoOrLowResultsFilters(
                resultCount,
                searchState.filterData,
                viewModel,
                { viewModel.resetFilters() },
                { _, _, cabinChanged, sitesChanged ->
                    viewModel.onFilterStateChanged()

                    if (cabinChanged || sitesChanged) {
                        if (cabinChanged) viewModel.request.clearCabinFilterData()
                        if (sitesChanged) viewModel.request.clearSitesFilterData()

                        viewModel.updateSearch()
                    }
                },
                context
            )
        )
        val recommendedCount = applicationSettings.noOrLowResultsRecommendedCount
        val recommendedResults = mutableListOf<SearchResultItem>()
        var currentIndex = initialResultPosition
        // Asks for resultCount extra results, because results already on screen are skipped below
        // and would otherwise use up the quota.
        val requestedCount = resultCount + recommendedCount
        val results = searchState.getRecommendedDefaultFilteredResults(requestedCount)
        for (result in results) {
            // Skips displayed ids and leg mismatches and stops adding once the quota is met,
            // though the loop still walks the remaining results. For example, start 20, quota 3,
            // and results A (already shown), B, C, D, E give B at 20, C at 21 and D at 22.
            if (recommendedResults.size < recommendedCount && !displayedResultIds.contains(result.resultId) && checkValidLegs(searchState.request, result)) {
                recommendedResults.add(MergedFlightSearchResultWithPosition(result, currentIndex))
                currentIndex++
            }
        }
        // The header is always added, even with no recommendations, and it is told whether the
        // list below it is empty.
        dataObjects.add(FlightSimilarResultsState(recommendedResults.isEmpty(), context))
        dataObjects.addAll(recommendedResults)
    }

    private fun addPricePredictionHint(dataObjects: MutableList<SearchResultItem>, searchState: FlightSearchState, callbacks: FlightResultsCallbacks, isMultiCityTrip: Boolean) {
        addFlightPricePredictionHint(dataObjects, searchState, callbacks, isMultiCityTrip)
    }

    private fun addPrivateDealsUnlockedBanner(dataObjects: MutableList<SearchResultItem>, adapter: IrisSearchSnapshot, callbacks: FlightResultsCallbacks) {
        val isUserLogged = loginController.isUserSignedIn
        // All three must hold: the snapshot contains a private fare, the user is signed in, and
        // the callbacks report the banner as displayed.
        if (adapter.isContainsPrivateFare() && isUserLogged && callbacks.isUnlockedPrivateDealsBannerDisplayed()) {
            dataObjects.add(UnlockedPrivateDealsItem)
        }
    }

    private fun addRankingCriteria(dataObjects: MutableList<SearchResultItem>) {
        // The same legal check also gates the footer, which additionally needs the build-config
        // flag.
        if (legalConfig.isFrenchRankingCriteriaDisclaimerRequired()) {
            dataObjects.add(RankingCriteriaDisclaimers.FLIGHT_RANKING_CRITERIA_BEST_FLIGHTS)
        }
    }

    private fun addRankingCriteriaFooter(dataObjects: MutableList<SearchResultItem>) {
        if (buildConfigHelper.isMomondo && legalConfig.isFrenchRankingCriteriaDisclaimerRequired()) {
            dataObjects.add(RankingCriteriaFooterModel)
        }
    }

    private fun addResultsAndAds(dataObjects: MutableList<SearchResultItem>, resultsAndAds: List<SearchResultItem>) {
        dataObjects.addAll(resultsAndAds)
        // The freemium banner follows the results only when inline price alert banners are
        // switched off.
        if (appConfig.Feature_Freemium_Saving() && !appConfig.Feature_Inline_Price_Alert_Banner()) {
            addFreemiumBanner(dataObjects, true)
        }
    }

    private fun addSearchDisplayMessages(dataObjects: MutableList<SearchResultItem>, flightSearchState: FlightSearchState) {
        val messages = flightSearchState.getDisplayMessages(appConfig)
        // Two or more messages are always grouped. A single message is grouped only when the
        // always-expandable flag is on, and is otherwise added on its own. No messages add
        // nothing.
        if (messages.size > 1) {
            dataObjects.add(SearchDisplayMessageList(messages))
        } else if (appConfig.Feature_RP_Always_Use_Expandable_Messages() && messages.isNotEmpty()) {
            dataObjects.add(SearchDisplayMessageList(messages))
        } else if (messages.size == 1) {
            val message = messages.first()
            dataObjects.add(message)
        }
    }

    private fun addAlleVoBanner(dataObjects: MutableList<SearchResultItem>, context: Context, adapter: IrisSearchSnapshot) {
        adapter.alleVoSummary?.policyItems?.let { items ->
            val policyItems = if (applicationSettings.isBusinessTripMode && items.isNotEmpty()) items else null
            policyItems?.run { dataObjects.add(AlleVoBanner(context, filterNotNull())) }
        }
    }

    // A result without legs is accepted when the request has legs; otherwise the leg counts must match.
    private fun checkValidLegs(request: StreamingFlightSearchRequest?, result: MergedFlightSearchResult): Boolean {
        // A missing leg list counts as zero legs. A request with 2 legs and a result with 1 gives
        // false and is logged. A null request with a 2-leg result gives 0 versus 2 and false,
        // without logging. A null request with a result that has no legs gives true.
        val requestLegCount = if (request?.legs == null) 0 else request.legs.size
        val resultLegCount = if (result.legs == null) 0 else result.legs.size
        var allGood = requestLegCount == resultLegCount
        if (request?.legs != null && result.legs == null) {
            allGood = true
        }
        // Mismatches are logged only when a request exists.
        if (!allGood && request != null) {
            AppLog.errorWithExtras(message = "Leg count mismatch") {
                addExtra("requestLegCount", requestLegCount)
                addExtra("responseLegCount", resultLegCount)
            }
        }
        return allGood
    }

    /**
     * Builds the results and ads list. With no items and the omnibus directive required, the list
     * holds only the omnibus banner. With no items otherwise, it stays empty.
     */
    private fun generateResultsAndAds(dataObjects: MutableList<SearchResultItem>, initialResultPosition: Int, preList: List<SearchResultItem>, request: StreamingFlightSearchRequest?) {
        val isOmnibusDisclaimerEnabled = legalConfig.isFlightsOmnibusDirectiveRequired()
        if (preList.isEmpty() && isOmnibusDisclaimerEnabled) {
            dataObjects.add(OmnibusBannerData)
        } else {
            var items = initialResultPosition
            var isOmnibusDisclaimerAdded = false
            // The omnibus banner goes once before the first flight result, and ads pass through
            // unchanged. The counter advances for every input item, including ads and dropped
            // results, but not for the banner. Starting at 5, the list [ad, R1, R2] becomes
            // banner, ad, R1 at 6, R2 at 7.
            preList.forEach { data ->
                if (data is MergedFlightSearchResult) {
                    if (isOmnibusDisclaimerEnabled && !isOmnibusDisclaimerAdded) {
                        isOmnibusDisclaimerAdded = true
                        dataObjects.add(OmnibusBannerData)
                    }
                    if (checkValidLegs(request, data)) {
                        dataObjects.add(MergedFlightSearchResultWithPosition(data, items))
                    }
                } else {
                    dataObjects.add(data)
                }
                items++
            }
        }
    }

    private fun isNoOrLowResults(searchState: FlightSearchState, resultCount: Int, viewModel: FlightSearchResultsViewModel): Boolean {
        // Requires no fatal or poll error, at least one active filter, and a result count at or
        // below the threshold. With a threshold of 5, three results under two filters qualify,
        // while the same results with no filters do not.
        return !searchState.isFatalOrPollError && viewModel.getFlightFilterUtils().activeFilterCount != 0 && resultCount <= applicationSettings.noOrLowResultsThreshold
    }
}
