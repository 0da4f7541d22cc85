/*
 * Declares operations that place extra, non-result entries such as display messages, banners,
 * disclaimers and hints into the list of search result items. Every method except
 * showCarSharingBanner receives that list as a MutableList, along with inputs such as the
 * CarSearchState. showCarSharingBanner only answers a yes-or-no question from the state.
 */
package com.pelratra.android.search.cars.domain

import app.carsearch.CarPollResponseDetails
import app.carsearch.CarStateCallbacks
import app.carsearch.LannenexUtilities
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import nc.CarSearchState

interface CarSearchResultDecorator {
    fun addDisplayMessages(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
    )

    fun addPrivateDealsBanner(
        dataObjects: MutableList<SearchResultItem>,
        hasPrivateRate: Boolean,
    )

    fun addCarRankingDisclaimer(dataObjects: MutableList<SearchResultItem>)

    fun addDisclaimerFooter(dataObjects: MutableList<SearchResultItem>)

    fun addCESBanner(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
    )

    fun addPricePredictionHint(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
    )

    fun addAlleVoBanner(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
    )

    fun addFilterHint(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
        carFilterEvaluator: CarFilterVisibility<CarSearchResult>,
        lannenexUtilities: LannenexUtilities,
        clearFiltersCallback: () -> Unit,
    )

    fun addOmnibusDirectiveBanner(dataObjects: MutableList<SearchResultItem>)

    /**
     * Unlike the other members, it receives no item list and returns a Boolean derived from the
     * search state alone.
     */
    fun showCarSharingBanner(searchState: CarSearchState): Boolean

    /**
     * Adds nothing without poll response details.
     */
    fun addCurrencyWarning(
        dataObjects: MutableList<SearchResultItem>,
        responseDetails: CarPollResponseDetails?,
    )

    /**
     * Besides the search state, it takes results that are already sorted and filtered, plus the
     * filter evaluator and the state callbacks.
     */
    fun addNoOrLowFilterTagsAndSimilarResults(
        dataObjects: MutableList<SearchResultItem>,
        searchState: CarSearchState,
        sortedFilteredResults: List<CarSearchResult>,
        carStateCallbacks: CarStateCallbacks,
        carFilterEvaluator: CarFilterVisibility<CarSearchResult>,
    )
}
