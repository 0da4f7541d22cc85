/*
 * Supplies the banners, hints, disclaimers and suggested results that are mixed into the car
 * results list. Each add method reads the given CarSearchState and the injected config, legal,
 * currency, login and preference sources, and then adds zero or more items to the caller's mutable
 * list. Most methods append to the end, so the final order of banners follows the order in which
 * the caller invokes them. addCESBanner is the exception: it inserts at a configured index.
 * showCarSharingBanner only returns a decision. Two private CarSearchStateProvider adapters let
 * filter helpers read either the live search state or a fixed snapshot.
 */
package com.pelratra.android.elvavo.results.list.car

import android.app.Activity
import android.content.Context
import app.cars.filter.CarSharingFilterSummary
import app.carsearch.CarPollResponseDetails
import app.carsearch.CarResultWithPosition
import app.carsearch.CarStateCallbacks
import app.carsearch.LannenexUtilities
import app.cars.prediction.CarPricePredictionStatus
import app.preferences.AppPreferences
import app.trips.entry.SearchResultItem
import nc.CarSearchState
import nc.CarSortOption
import survey2.CesSurveyPolicy
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.k4b.AlleVoBanner
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.domain.CarSearchResultDecorator
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.common.ces.CustomerEffortScoreInlineBannerItem
import com.pelratra.android.search.common.inlinepricealertbanner.addInlinePriceAlertBanner
import com.pelratra.android.search.common.omnibus.OmnibusBannerData
import com.pelratra.android.elvavo.results.filters.car.ActiveCarFiltersCounter
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider
import com.pelratra.android.elvavo.results.list.RankingCriteriaFooterModel
import com.pelratra.android.elvavo.results.list.RankingCriteriaDisclaimers
import com.pelratra.android.elvavo.results.list.common.SearchDisplayMessageList
import kotlin.math.min

class CarResultsBannerProvider(
    private val appConfig: AppConfig,
    private val appContext: Context,
    private val carFilterUtils: ActiveCarFiltersCounter,
    private val currencyRepository: CurrencyRepository,
    private val cesRepository: CesSurveyPolicy,
    private val applicationSettings: AppPreferences,
    private val legalConfig: LegalRepository,
    private val loginController: LoginManager
) : CarSearchResultDecorator {
    /**
     * True only when the state is not in a fatal or poll error, at least one filter is active, and
     * the visible count is at or below the threshold. For example, with a threshold of 3, two
     * visible results and one active filter give true, while zero active filters give false even
     * with no results.
     */
    private fun isNoOrLowResults(
        latestSearchState: () -> CarSearchState?,
        noOrLowResultsThreshold: Int,
        visibleResultsCount: Int
    ): Boolean {
        if (latestSearchState()?.isFatalOrPollError() == true) {
            return false
        }
        // If counting fails, the error is logged and treated as zero active filters, so the method
        // returns false and no no-or-low section is shown.
        val activeFiltersCount = try {
            carFilterUtils.getActiveFiltersCount(SearchStateFilterDataSource(latestSearchState), appContext.resources, currencyRepository.selectedCurrencyCode)
        } catch (e: Exception) {
            AppLog.error(message = "Error getting active filters count", throwable = e)
            0
        }
        return activeFiltersCount != 0 &&
                visibleResultsCount <= noOrLowResultsThreshold
    }

    /**
     * Only WAIT and BUY count as displayable; a null prediction yields a null action, which is not
     * in the array, so it gives false.
     */
    private fun isValidForDisplay(prediction: CarPricePrediction?) = prediction?.carPricePredictionAction in arrayOf(CarPricePredictionStatus.WAIT, CarPricePredictionStatus.BUY)

    /**
     * When the inline feature is on, this also holds for a null prediction, so
     * CarPricePredictionItem can be built with null.
     */
    private fun shouldDisplayNewPricePredictionBanner(pricePrediction: CarPricePrediction?) = appConfig.Feature_Inline_Price_Alert_Banner()
            && (pricePrediction == null || isValidForDisplay(pricePrediction))

    /**
     * Covers the case the new banner rejects: the prediction exists but is neither WAIT nor BUY.
     * The search must also be complete, have results, and the user must allow price alerts.
     */
    private fun shouldDisplayPriceAlertBanner(
        pricePrediction: CarPricePrediction?,
        searchState: CarSearchState,
    ) = pricePrediction != null &&
            !isValidForDisplay(pricePrediction) &&
            searchState.isSearchComplete() &&
            appConfig.Feature_Inline_Price_Alert_Banner() &&
            searchState.collatedResultsWithAdsCount > 0 &&
            applicationSettings.isPriceAlertsAllowed

    override fun addCESBanner(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
    ) {
        if (searchState.isSearchComplete() && appConfig.Feature_CES_Survey() && cesRepository.shouldShowCESSurvey()) {
            // For example, an index of 5 with 3 items sets the top adjustment and inserts at 3,
            // the end of the list; with 10 items it inserts at position 5.
            val bannerIndex = appConfig.Feature_CES_Survey_Banner_Index()
            val showTopAdjustment = dataObjects.size < bannerIndex
            val bannerItem = CustomerEffortScoreInlineBannerItem(showTopAdjustment)
            val insertPosition = min(bannerIndex, dataObjects.size)
            dataObjects.add(insertPosition, bannerItem)
        }
    }

    /**
     * Uses the same legal check as addDisclaimerFooter; this method adds the disclaimer item and
     * that one adds the footer model.
     */
    override fun addCarRankingDisclaimer(dataObjects: MutableList<SearchResultItem>) {
        if (legalConfig.isFrenchRankingCriteriaDisclaimerRequired()) {
            dataObjects.add(RankingCriteriaDisclaimers.CAR_RANKING_CRITERIA)
        }
    }

    override fun addCurrencyWarning(
        dataObjects: MutableList<SearchResultItem>,
        responseDetails: CarPollResponseDetails?,
    ) {
        // A missing poll response adds nothing, and an empty conversion-rate map also adds
        // nothing.
        val poll = responseDetails ?: return
        val selectedCurrencyCode = currencyRepository.selectedCurrencyCode
        val conversionRates = poll.conversionRates.takeIf { it.isNotEmpty() }
        if (conversionRates != null) {
            val currencyBannerDataItem = CurrencyBannerDataItem(selectedCurrencyCode, conversionRates)
            dataObjects.add(currencyBannerDataItem)
        }
    }

    override fun addDisclaimerFooter(dataObjects: MutableList<SearchResultItem>) {
        if (legalConfig.isFrenchRankingCriteriaDisclaimerRequired()) {
            dataObjects.add(RankingCriteriaFooterModel)
        }
    }

    override fun addDisplayMessages(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
    ) {
        val searchDisplayMessages = searchState.displayMessages
        // && binds tighter than ||, so the expandable list is used for two or more messages, or
        // for any non-empty set when the flag is on. With the flag off, one message is added as
        // itself; no messages adds nothing.
        if (appConfig.Feature_RP_Always_Use_Expandable_Messages() && searchDisplayMessages.isNotEmpty() || searchDisplayMessages.size > 1) {
            dataObjects.add(SearchDisplayMessageList(searchDisplayMessages))
        } else if (searchDisplayMessages.size == 1) {
            dataObjects.add(searchDisplayMessages.iterator().next())
        }
    }

    override fun addFilterHint(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
        carFilterEvaluator: CarFilterVisibility<CarSearchResult>,
        lannenexUtilities: LannenexUtilities,
        clearFiltersCallback: () -> Unit,
    ) {
        // A hint is added only when the filter hint data exists and reports more than zero cheaper
        // hidden items.
        val hasHiddenResultsHint = searchState.getFilterHintData(searchState, carFilterEvaluator)?.cheaperItemsCount?.takeIf { it > 0 } != null
        if (hasHiddenResultsHint) {
            // On click, the tap is tracked only if the view's context resolves to an Activity;
            // otherwise an error is logged, and filters are cleared in both cases.
            dataObjects.add(CarFilterHintItem(appContext, searchState) { view ->
                ContextUtils.castContextTo(view.context, Activity::class.java)?.let { activity ->
                    lannenexUtilities.lannenexHiddenResultsBannerTracker.trackHiddenResultsBannerClick(lannenexUtilities.lannenexActivityInfoExtractor.extractActivityInfo(activity))
                } ?: AppLog.error(message = "Could not cast context to Activity")
                clearFiltersCallback()
            })
        }
    }

    override fun addNoOrLowFilterTagsAndSimilarResults(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
        sortedFilteredResults: List<CarSearchResult>,
        carStateCallbacks: CarStateCallbacks,
        carFilterEvaluator: CarFilterVisibility<CarSearchResult>,
    ) {
        // Only a no-or-low result count with active filters earns the explanation, the header and
        // the similar results below.
        if (!isNoOrLowResults(carStateCallbacks.latestSearchState, applicationSettings.noOrLowResultsThreshold, sortedFilteredResults.size)) {
            return
        }
        val filterData = searchState.filterData
        // Both adapters ignore their arguments and forward to the state callbacks.
        val clearFilters: (Context) -> Unit = { carStateCallbacks.clearFiltersCallback() }
        val applyFilters: (Context, CarFilterData) -> Unit = { _, _ -> carStateCallbacks.applyFiltersCallback() }
        dataObjects.add(
            NoOrLowCarsExplanation(
                sortedFilteredResults.size,
                filterData,
                searchState.currencyCode ?: currencyRepository.selectedCurrencyCode,
                clearFilters,
                applyFilters,
                appContext,
            )
        )
        // IDs of the results already shown, used to exclude them from the suggestions.
        val unfilteredResultIds = sortedFilteredResults.map { it.resultId }.toSet()
        // Candidates always come in RECOMMENDED order, whatever sort the user chose: the results
        // the default filters show. A server-driven search has no such list, so none qualify.
        val snapshot = if (searchState.isSearchServerDriven()) emptyList<CarSearchResult>() else searchState.getDefaultFilteredSortedResults(CarSortOption.RECOMMENDED)
        // Keeps results outside the given list, that is those the active filters hide
        val carsSimilarToFilter = snapshot.asSequence()
            .filter { it.resultId !in unfilteredResultIds }
            .take(applicationSettings.noOrLowResultsRecommendedCount)
            .mapIndexed { index, value -> CarResultWithPosition(value, index) }
            .toList()
        val hasNoSimilarResultsToDisplay = carsSimilarToFilter.isEmpty()
        // The header is added even when there are no suggestions, with a flag marking that case.
        dataObjects.add(SimilarResultsHeaderItem(hasNoSimilarResultsToDisplay, appContext))
        dataObjects.addAll(carsSimilarToFilter)
    }

    override fun addOmnibusDirectiveBanner(dataObjects: MutableList<SearchResultItem>) {
        if (legalConfig.isCarsOmnibusDirectiveRequired()) {
            dataObjects.add(OmnibusBannerData)
        }
    }

    override fun addPricePredictionHint(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
    ) {
        // With price prediction off, no prediction or alert item is added at all.
        if (!appConfig.Feature_Car_Price_Prediction()) {
            return
        }

        val pricePrediction = searchState.pricePrediction
        // The branches are exclusive. With the inline feature on, a null or WAIT/BUY prediction
        // takes the first branch. The second branch is reached only when the feature is off and
        // the prediction is valid. The third requires the feature on and a non-null, non-WAIT/BUY
        // prediction.
        if (shouldDisplayNewPricePredictionBanner(pricePrediction)) {
            dataObjects.add(CarPricePredictionItem(TrackingPlacement.HEADER, pricePrediction))
        } else if (pricePrediction != null && isValidForDisplay(pricePrediction)) {
            dataObjects.add(pricePrediction)
        } else if (shouldDisplayPriceAlertBanner(pricePrediction, searchState)) {
            addInlinePriceAlertBanner(dataObjects, true, 0, TrackingPlacement.HEADER)
        }
    }

    override fun addPrivateDealsBanner(dataObjects: MutableList<SearchResultItem>, hasPrivateRate: Boolean) {
        // Shown only when the no-personal-data flag is off, the user is signed out and the results
        // include a private rate.
        if (!appConfig.Feature_Server_NoPersonalData() && !loginController.isUserSignedIn && hasPrivateRate) {
            dataObjects.add(PrivateDealsItem())
        }
    }

    override fun addAlleVoBanner(dataObjects: MutableList<SearchResultItem>, searchState: CarSearchState) {
        val appliedTravelPolicies = searchState.pollResponseDetails?.appliedTravelPolicies
        // Null or empty travel policies add no banner.
        if (!appliedTravelPolicies.isNullOrEmpty()) {
            dataObjects.add(AlleVoBanner(appContext, appliedTravelPolicies))
        }
    }

    override fun showCarSharingBanner(searchState: CarSearchState): Boolean {
        // Needs a car-sharing count above 1; missing filter data counts as 0, so the result is
        // false. The car-sharing filter must also be inactive, and the banner not yet shown for
        // this search.
        val showBanner = (searchState.filterData?.carSharing?.count ?: 0) > 1

        return showBanner &&
                !CarSharingFilterSummary(SnapshotFilterDataSource(searchState), appContext.resources).isActive &&
                !searchState.isCarSharingBannerShown()
    }

    /**
     * Calls the lambda on every property read, so each value reflects the latest state at that
     * moment rather than at construction.
     */
    private class SearchStateFilterDataSource(private val latestSearchState: () -> CarSearchState?) : CarSearchStateProvider {
        override val filterData: CarFilterData?
            get() = latestSearchState()?.filterData

        override val searchState: CarSearchState?
            get() = latestSearchState()
    }

    /**
     * Captures filterData once at construction, so later changes to the state object's filter data
     * are not seen.
     */
    private class SnapshotFilterDataSource(state: CarSearchState) : CarSearchStateProvider {
        override val filterData = state.filterData
        override val searchState = state
    }
}
