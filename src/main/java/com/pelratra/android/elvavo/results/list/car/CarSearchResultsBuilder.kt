/*
 * Builds the flat list of items for the car results screen from a CarSearchState.
 * initializeDataObjects first adds banners, messages and disclaimers, then an optional filter hint
 * and the private deals and price prediction hints. It then adds the results and ads through
 * addResultsAndAds, and finally filter suggestions, a footer and a CES banner. Every step receives
 * the same caller-supplied mutable list and runs in a fixed sequence.
 */
package com.pelratra.android.elvavo.results.list.car

import app.carsearch.CarResultWithPosition
import app.carsearch.CarStateCallbacks
import app.carsearch.LannenexUtilities
import app.preferences.AppPreferences
import app.trips.entry.SearchResultItem
import app.tracking2.HiddenResultsTracker
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.domain.CarSearchResultDecorator
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import com.pelratra.android.search.cars.elvavo.CarSharingData
import com.pelratra.android.search.common.freemiumbanner.addFreemiumBanner
import com.pelratra.android.search.common.inlinepricealertbanner.addInlinePriceAlertBanner
import com.pelratra.android.elvavo.service.car.StreamingCarSearchBackgroundJob
import nc.CarSearchState

class CarSearchResultsBuilder(
    private val appConfig: AppConfig,
    private val carFilterEvaluator: CarFilterVisibility<CarSearchResult>,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexHiddenResultsBannerTracker: HiddenResultsTracker,
    private val carSearchResultItemFactory: CarSearchResultDecorator,
    private val applicationSettings: AppPreferences
) {

    /**
     * Appends every result and ad, then may add at most one banner. The freemium branch requires
     * the inline price alert feature to be off, so the two banners never both appear.
     */
    private fun addResultsAndAds(
        dataObjects: MutableList<SearchResultItem>,
        adsAndResultsWithPosition: List<SearchResultItem>
    ) {
        dataObjects.addAll(adsAndResultsWithPosition)

        // The banner needs more items than its configured position. For example, position 5
        // qualifies with 6 items but not with exactly 5. The count includes ads and car sharing
        // entries.
        if (appConfig.Feature_Inline_Price_Alert_Banner() &&
            adsAndResultsWithPosition.size > appConfig.Feature_Inline_Price_Alert_Banner_Cars_Position() && applicationSettings.isPriceAlertsAllowed
        ) {
            addInlinePriceAlertBanner(
                dataObjects,
                inlinePriceAlertBanner = true,
                ranking = appConfig.Feature_Inline_Price_Alert_Banner_Cars_Position(),
                inlinePriceAlertBannerPosition = TrackingPlacement.INLINE
            )
        }

        if (appConfig.Feature_Freemium_Saving() &&
            !appConfig.Feature_Inline_Price_Alert_Banner() &&
            adsAndResultsWithPosition.isNotEmpty()
        ) {
            addFreemiumBanner(dataObjects, isFreemiumBanner = true)
        }
    }

    fun initializeDataObjects(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
        viewModel: CarSearchResultViewModel
    ) {

        carSearchResultItemFactory.addAlleVoBanner(dataObjects, searchState)
        carSearchResultItemFactory.addDisplayMessages(dataObjects, searchState)
        carSearchResultItemFactory.addCurrencyWarning(dataObjects, searchState.pollResponseDetails)
        carSearchResultItemFactory.addCarRankingDisclaimer(dataObjects)
        carSearchResultItemFactory.addOmnibusDirectiveBanner(dataObjects)

        // The filtered results only gate the filter hint and feed the no-or-low-results step. The
        // rows shown come from collatedResultsWithAds.
        val filteredSortedResults = searchState.getFilteredSortedResults()
        val collatedResultsWithAds = searchState.collatedResultsWithAds

        val resultsSize = collatedResultsWithAds.size

        val showCarSharingBanner = carSearchResultItemFactory.showCarSharingBanner(searchState)

        // Each index is the item's place in the collated list with ads included, so for [ad,
        // result, result] the results get positions 1 and 2. A first peer-to-peer result is
        // followed by a car sharing entry when that banner is enabled. flatMap then merges these
        // one- or two-item lists.
        val adsAndResultsWithPosition = collatedResultsWithAds.mapIndexed { index, it ->

            //start adding results
            if (it is CarSearchResult) {

                val result = CarResultWithPosition(it, index)
                // The car sharing count falls back to 0 when the filter data or its car sharing
                // part is missing.
                if (it.isFirstP2P && showCarSharingBanner) {
                    return@mapIndexed listOf(result,
                        CarSharingData(searchState.filterData?.carSharing?.count ?: 0)
                    )
                }

                return@mapIndexed listOf(result)
            }
            listOf(it)
        }.flatMap{ it }


        // The filter hint is skipped when no results survive filtering. Its clear action resets
        // the view model's filters.
        if (filteredSortedResults.isNotEmpty()) {
            carSearchResultItemFactory.addFilterHint(
                dataObjects,
                searchState,
                carFilterEvaluator,
                LannenexUtilities(lannenexActivityInfoExtractor, lannenexHiddenResultsBannerTracker),
            ) {
                viewModel.clearFilters()
            }
        }

        carSearchResultItemFactory.addPrivateDealsBanner(dataObjects, searchState.hasPrivateRate)
        carSearchResultItemFactory.addPricePredictionHint(dataObjects, searchState)

        addResultsAndAds(dataObjects, adsAndResultsWithPosition)

        // latestSearchState reads the view model's state each time it is called, not the
        // searchState passed in here, so it reflects later updates. Applying filters rebroadcasts
        // the background job's current state.
        val stateCallbacks = CarStateCallbacks(
            latestSearchState = { viewModel.currentSearchState!! },
            clearFiltersCallback = { viewModel.clearFilters() },
            applyFiltersCallback = { StreamingCarSearchBackgroundJob.broadcastCurrentState() },
        )

        carSearchResultItemFactory.addNoOrLowFilterTagsAndSimilarResults(dataObjects, searchState, filteredSortedResults, stateCallbacks, carFilterEvaluator)
        carSearchResultItemFactory.addDisclaimerFooter(dataObjects)
        carSearchResultItemFactory.addCESBanner(dataObjects, searchState)
    }
}
