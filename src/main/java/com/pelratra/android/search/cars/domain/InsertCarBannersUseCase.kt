/*
 * Decorates a paged list of car search results with banners and spacers. invoke reads the current
 * CarSearchState from the repository and puts at most one separator in each gap between items: a
 * car-sharing, price-alert or freemium banner, or otherwise an EmptyResult spacer. It then
 * prepends header items and appends footer items built by CarSearchResultDecorator. A freemium
 * flag is cleared by invoke, set by insertFreemiumBanner and checked by both the inline and footer
 * paths, which keeps the banner from being added twice.
 */
package com.pelratra.android.search.cars.domain

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import app.carsearch.CarResultWithPosition
import app.carsearch.CarStateCallbacks
import app.carsearch.LannenexUtilities
import app.carsearch.carResult
import app.preferences.AppPreferences
import app.tracking2.HiddenResultsTracker
import app.trips.entry.SearchResultItem
import app.util.result.EmptyResult
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarFilterSelectionsManager
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import com.pelratra.android.search.cars.elvavo.CarSharingData
import com.pelratra.android.search.common.freemiumbanner.FreemiumBannerItem
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerItem
import com.pelratra.core.coroutines.CoroutineDispatchers
import obtelix.DraleVikImpression
import kotlinx.coroutines.withContext
import nc.CarSearchState

class InsertCarBannersUseCase(
    private val appConfig: AppConfig,
    private val carFilterEvaluator: CarFilterVisibility<CarSearchResult>,
    private val carSearchResultsRepository: CarSearchRepository,
    private val carFiltersRepository: CarFilterSelectionsManager,
    private val dispatchers: CoroutineDispatchers,
    private val carSearchResultItemFactory: CarSearchResultDecorator,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexHiddenResultsBannerTracker: HiddenResultsTracker,
    private val applicationSettings: AppPreferences,
) {
    companion object {
        /**
         * Serves both as the result count above which the freemium banner goes inline and as the
         * position it goes in front of. With 15 collated results it sits before the item at
         * position 11; with 10 or fewer it moves to the footer.
         */
        const val FREEMIUM_RANKING = 10
    }

    /**
     * Only insertFreemiumBanner sets this and only clearFlags resets it, at the start of each
     * invoke.
     */
    private var isFreemiumBannerInserted = false


    private fun clearFlags() {
        isFreemiumBannerInserted = false
    }

    /**
     * Null and items of any other kind yield -1, which never equals the freemium position of 11.
     */
    private fun getResultPosition(searchResultItem: SearchResultItem?) = when (searchResultItem) {
        is CarResultWithPosition -> searchResultItem.resultPosition
        is DraleVikImpression -> searchResultItem.position
        else -> -1
    }

    internal fun includeCarSharingBanner(
        before: SearchResultItem?,
        searchState: CarSearchState,
    ): Boolean {
        // Only a CarResultWithPosition can flag the first P2P result, and null or any other item
        // gives false, so the banner lands right after that result.
        val isFirstP2P = (before as? CarResultWithPosition)?.carResult?.isFirstP2P ?: false
        return isFirstP2P && carSearchResultItemFactory.showCarSharingBanner(searchState)
    }

    internal fun includeFreemiumBanner(
        afterResult: SearchResultItem?,
        searchState: CarSearchState,
    ) = with(getResultPosition(afterResult)) {
        // The receiver of with is the position of the item after the gap, so this == 11 places the
        // banner just before the result at position 11.
        !isFreemiumBannerInserted &&
                isFreemiumBannerEnabled(searchState) &&
                searchState.collatedResultsWithAdsCount > FREEMIUM_RANKING &&
                this == FREEMIUM_RANKING + 1
    }

    internal fun includePriceAlertBanner(
        afterResult: SearchResultItem?,
        searchState: CarSearchState,
    ): Boolean {
        val resultPosition = getResultPosition(afterResult)
        // A configured position of 5 matches the item whose position is 4 and puts the banner in
        // front of it. This needs more than 5 collated results and the user setting that allows
        // price alerts.
        return shouldInsertPriceAlertBanner(searchState) && applicationSettings.isPriceAlertsAllowed &&
                appConfig.Feature_Inline_Price_Alert_Banner_Cars_Position() == resultPosition + 1
    }

    /**
     * Falls back to a count of 0 when the state has no filter data or no car-sharing entry.
     */
    internal fun insertCarSharingBanner(searchState: CarSearchState): SearchResultItem = CarSharingData(
        searchState.filterData?.carSharing?.count ?: 0
    )

    private fun insertFooterElements(
        pagingData: PagingData<SearchResultItem>,
        searchState: CarSearchState,
    ): PagingData<SearchResultItem> {
        var data = pagingData
        // insertFooterItem appends, so footers keep the order they are added here: freemium,
        // filter tags and similar results, disclaimer, then the CES banner.
        ArrayList<SearchResultItem>().apply {
            // This count test is the complement of the one in includeFreemiumBanner, so a list of
            // 10 or fewer results gets the banner at the end instead.
            if (!isFreemiumBannerInserted && isFreemiumBannerEnabled(searchState) &&
                searchState.collatedResultsWithAdsCount <= FREEMIUM_RANKING
            ) {
                add(FreemiumBannerItem)
            }
            // The callbacks let these items read the repository's current state, clear filters,
            // and push the captured searchState back into the repository.
            carSearchResultItemFactory.addNoOrLowFilterTagsAndSimilarResults(
                this,
                searchState,
                searchState.getFilteredSortedResults(),
                CarStateCallbacks(
                    { carSearchResultsRepository.carSearchState.value as CarSearchState },
                    carFiltersRepository::clearFilters,
                    { carSearchResultsRepository.updateCarSearchState(searchState) }
                ),
                carFilterEvaluator
            )
            carSearchResultItemFactory.addDisclaimerFooter(this)
            carSearchResultItemFactory.addCESBanner(this, searchState)
        }.forEach { data = data.insertFooterItem(item = it) }
        return data
    }

    internal fun insertFreemiumBanner(): SearchResultItem {
        // Setting the flag as the separator is produced keeps includeFreemiumBanner from matching
        // a second gap.
        isFreemiumBannerInserted = true
        return FreemiumBannerItem
    }

    private fun insertHeaderElements(
        pagingData: PagingData<SearchResultItem>,
        searchState: CarSearchState,
    ): PagingData<SearchResultItem> {
        var data = pagingData
        // SOURCE_COMPLETE below lets each header show once the paging source has nothing more to
        // prepend, without waiting on a remote mediator.
        ArrayList<SearchResultItem>().apply {
            carSearchResultItemFactory.addAlleVoBanner(this, searchState)
            carSearchResultItemFactory.addDisplayMessages(this, searchState)
            carSearchResultItemFactory.addCurrencyWarning(
                dataObjects = this,
                responseDetails = searchState.pollResponseDetails
            )
            carSearchResultItemFactory.addCarRankingDisclaimer(this)
            carSearchResultItemFactory.addOmnibusDirectiveBanner(this)

            //If we don't have results, we should not show the hidden results banner
            if (searchState.getFilteredSortedResultsCount() > 0) {
                carSearchResultItemFactory.addFilterHint(
                    dataObjects = this,
                    searchState = searchState,
                    carFilterEvaluator = carFilterEvaluator,
                    lannenexUtilities = LannenexUtilities(
                        lannenexActivityInfoExtractor = lannenexActivityInfoExtractor,
                        lannenexHiddenResultsBannerTracker = lannenexHiddenResultsBannerTracker
                    ),
                    clearFiltersCallback = carFiltersRepository::clearFilters
                )
            }

            carSearchResultItemFactory.addPrivateDealsBanner(this, searchState.hasPrivateRate)
            carSearchResultItemFactory.addPricePredictionHint(dataObjects = this, searchState = searchState)
        }.reversed().forEach {
            // Each header goes in front of the previous one, so the list is walked backwards to keep its order
            data = data.insertHeaderItem(terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE, item = it)
        }
        return data
    }

    internal fun insertPriceAlertBanner(): SearchResultItem = InlinePriceAlertBannerItem(TrackingPlacement.INLINE)

    /**
     * True only at the top of the list. Together with isLastResult, this keeps EmptyResult spacers
     * to gaps between two items.
     */
    internal fun isFirstResult(before: SearchResultItem?, after: SearchResultItem?) =
        before == null && after != null

    /**
     * Turning on the inline price alert feature disables the freemium banner, so these two banners
     * never compete for a gap. The freemium banner is also off when there are no raw results.
     */
    private fun isFreemiumBannerEnabled(searchState: CarSearchState) =
        appConfig.Feature_Freemium_Saving() &&
                !appConfig.Feature_Inline_Price_Alert_Banner() &&
                searchState.rawResultsCount > 0

    internal fun isLastResult(after: SearchResultItem?) = after == null

    private fun shouldInsertPriceAlertBanner(searchState: CarSearchState) = with(appConfig) {
        Feature_Inline_Price_Alert_Banner() && searchState.collatedResultsWithAdsCount > Feature_Inline_Price_Alert_Banner_Cars_Position().toInt()
    }

    /**
     * clearFlags has to run before the separators are built, so that an earlier pass's freemium
     * insertion does not block this one.
     */
    suspend operator fun invoke(pagingData: PagingData<SearchResultItem>) = withContext(dispatchers.default) {
        val searchState = carSearchResultsRepository.carSearchState.value as CarSearchState
        clearFlags()
        pagingData
            .insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { before, after ->
                when {
                    // Each gap takes one separator, so the order of this when sets the priority:
                    // car sharing, then price alert, then freemium. Between two items with no
                    // banner an EmptyResult goes in, and the list edges get nothing (null).
                    includeCarSharingBanner(before, searchState) -> insertCarSharingBanner(
                        searchState
                    )

                    includePriceAlertBanner(after, searchState) -> insertPriceAlertBanner()
                    includeFreemiumBanner(after, searchState) -> insertFreemiumBanner()
                    !isFirstResult(before, after) && !isLastResult(after) -> EmptyResult
                    else -> null
                }
            }
            .let { insertHeaderElements(it, searchState) }
            .let { insertFooterElements(it, searchState) }
    }
}
