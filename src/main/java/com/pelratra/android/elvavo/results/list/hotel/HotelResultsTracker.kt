/*
 * Reports analytics for a hotel results list: it works out which stay results are on screen, keeps
 * a caller-owned set of impression records in step with them, and sends smart-tag impressions only
 * for results newly entering view. generateImpressions feeds trackImpressions with the current
 * visible set, and goingOut flushes that set with an empty one before ending stays-search
 * tracking. mapSearchResult turns hotel items into generic search results for both the visibility
 * calculation and the snapshot tracker. The other methods forward price-alert toggles, ad clicks,
 * page views and search counts to their trackers.
 */
package com.pelratra.android.elvavo.results.list.hotel

import evvivan.ResultIndexed
import evvivan.ResultItems
import evvivan.ResultsSnapshotTracker2
import evvivan.SearchResult
import app.pricealert.Vertical
import evvivan.trackResultsSnapshot
import evvivan.VisibleResultsCalculator
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.explore.search.PriceAlertTracker
import app.explore.search.StaySearchTracker
import app.tracking4.UserConditionTracker
import com.pelratra.android.SearchRatingTracker
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.service.StaysSearchUrls
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker
import app.trips.entry.SearchResultItem

/**
 * Holds no visibility state itself; callers own the MutableSet of impression records and pass it
 * to each call, so it must persist between calls.
 */
@Suppress("TooManyFunctions")
class HotelResultsTracker(
    private val lannenexSmartTagsTracker: StaySearchTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexPriceAlertTracker: PriceAlertTracker,
    private val searchCountTracker: SearchRatingTracker,
    private val appRatingConditionTracker: UserConditionTracker,
    private val searchResultsSnapshotTracker: ResultsSnapshotTracker2,
    private val visibilityCalculator: VisibleResultsCalculator,
) {

    private fun onCreatePriceAlertClick() {
        HotelSearchResultsTracker.onCreatePriceAlertClick()
    }

    private fun onRemovePriceAlertClick() {
        HotelSearchResultsTracker.onRemovePriceAlertClick()
    }

    fun generateImpressions(
        adapter: ItemCollection<*>?,
        layoutManager: LinearLayoutManager?,
        visibleResults: MutableSet<ResultImpressionRecord>,
        request: StaysSearchRequest?,
    ) {
        // The lambda runs with each list item as receiver; a null result from the calculator
        // becomes an empty list, which makes every current record leave.
        val searchResultItems: ResultItems? = visibilityCalculator.calculateVisibleResults(adapter, layoutManager) {
            mapSearchResult(this, request)
        }

        val results = searchResultItems?.results ?: emptyList()
        // Matching old and new records depends on ResultImpressionRecord equality, so a record
        // with the same hotel but a different position or tag counts as new.
        val newVisibleResults = results.map { mapImpressionRecord(it) }.toSet()
        trackImpressions(visibleResults, newVisibleResults)
    }

    fun goingOut(
        visibleResults: MutableSet<ResultImpressionRecord>,
    ) {
        // An empty new set removes every record without sending impressions, so results seen again
        // later are tracked again.
        trackImpressions(visibleResults, setOf())
        lannenexSmartTagsTracker.trackStaysSearchEnd()
    }

    fun mapImpressionRecord(result: ResultIndexed): ResultImpressionRecord {
        // Throws ClassCastException if a visible result's owner is not a HotelStayItem.
        val hotelItem = result.owner as HotelStayItem
        val hotel = hotelItem.result
        return ResultImpressionRecord(
            hotel.hotelId,
            smartTags = hotel.smartTag?.label,
            resultPosition = hotelItem.resultPosition,
        )
    }

    fun mapSearchResult(item: SearchResultItem, request: StaysSearchRequest?): SearchResult {
        // Throws IllegalArgumentException for any non-hotel item and smart-casts item for the
        // property reads below.
        require(item is HotelSearchResult2)
        val id = item.hotelId
        val name = item.cheapestProviderName
        // A missing request or missing dates falls back to a one-day stay for the price.
        val dayCount: Int = request?.dates?.dayCount ?: 1
        val price = item.generatePrice(1, dayCount)
        return SearchResult(id, name, price, item.providerBookingId)
    }

    fun onAdClick(position: Int, sortingOption: String?) {
        HotelSearchResultsTracker.onAdClick(position, sortingOption)
    }

    fun trackActivityView(activity: BaseActivity, currentRequest: StaysSearchRequest) {
        StaysSearchUrls.trackListActivityView(activity, currentRequest)
    }

    fun trackImpressions(
        visibleResults: MutableSet<ResultImpressionRecord>,
        newVisibleResults: Set<ResultImpressionRecord>,
    ) {
        // Copies keep the inputs unchanged while diffing. Example: visible {A, B}, new {B, C}
        // gives goingOut {A}, goingIn {C}; visibleResults ends as {B, C} and only C is tracked.
        val goingOut = HashSet(visibleResults)
        goingOut.removeAll(newVisibleResults)
        val goingIn = HashSet(newVisibleResults)
        goingIn.removeAll(visibleResults)

        visibleResults.removeAll(goingOut)
        visibleResults.addAll(goingIn)

        // Uses the first, third and fourth components; results with no smart-tag label are added
        // to the visible set but send nothing.
        goingIn.forEach { (hotelId, _, smartTagLabel, placementIndex) ->
            val label = smartTagLabel
            if (label != null) {
                lannenexSmartTagsTracker.trackStaysSmartTagsImpression(label, hotelId, placementIndex)
            }
        }
    }

    fun trackResultsSnapshot(
        adapter: ItemCollection<*>?,
        layoutManager: LinearLayoutManager?,
        searchState: HotelSearchResultsState,
        request: StaysSearchRequest?,
    ) {
        val filterChecker = HotelSearchStateFilters(searchState)
        // Each snapshot item is mapped the same way as for impressions, with filters derived from
        // the current search state.
        searchResultsSnapshotTracker.trackResultsSnapshot(adapter, layoutManager, filterChecker, Vertical.STAYS) {
            mapSearchResult(this, request)
        }
    }

    fun trackStartWatchingSearch(activity: Activity) {
        // Sends the static click event, then the toggle with true; the stop method mirrors this
        // with false.
        onCreatePriceAlertClick()
        val baseActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        lannenexPriceAlertTracker.trackPriceAlertToggled(baseActivityInfo, true)
    }

    fun trackStaysSearch() {
        // Each search is counted for ratings and also checked against the app-rating user
        // condition.
        searchCountTracker.trackStaySearch()
        appRatingConditionTracker.triggerHotelSearchCountUserCondition()
    }

    fun trackStopWatchingSearch(activity: Activity) {
        onRemovePriceAlertClick()
        val baseActivityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        lannenexPriceAlertTracker.trackPriceAlertToggled(baseActivityInfo, false)
    }
}
