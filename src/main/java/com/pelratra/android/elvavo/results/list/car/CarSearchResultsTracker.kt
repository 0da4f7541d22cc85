/*
 * Forwards analytics from the car search results screen to shared trackers. The price alert
 * methods map the screen's TrackingPlacement onto a PriceAlertPlacement and report each toggle
 * under the cars category tracking name. trackResultsSnapshot passes the list's adapter and layout
 * manager to the snapshot tracker, together with a filter source wrapping the search state and a
 * function that turns each item into a SearchResult.
 */
package com.pelratra.android.elvavo.results.list.car

import evvivan.ResultsSnapshotTracker2
import evvivan.SearchResult
import app.pricealert.Vertical
import evvivan.trackResultsSnapshot
import androidx.recyclerview.widget.LinearLayoutManager
import nc.CarSearchState
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.elvavo.service.car.CarSearchStateFilterSource
import pricealert.InlinePriceAlertTracker
import pricealert.PriceAlertPlacement
import app.trips.entry.SearchResultItem

class CarSearchResultsTracker(
    private val lannenexInlinePriceAlertBannerTracker: InlinePriceAlertTracker,
    private val searchResultsSnapshotTracker: ResultsSnapshotTracker2,
) {

    fun trackInlinePriceAlertToggleOff(position: TrackingPlacement) {
        // This when is used as an expression with no else branch, so it must cover every
        // TrackingPlacement value. HEADER and INLINE map one to one, as they do in the toggle-on
        // method.
        val lannenexPosition = when (position) {
            TrackingPlacement.HEADER -> PriceAlertPlacement.HEADER
            TrackingPlacement.INLINE -> PriceAlertPlacement.INLINE
        }
        lannenexInlinePriceAlertBannerTracker.trackInlinePriceAlertToggledOff(
            eventDetails = lannenexPosition,
            vertical = TrackingCategory.CARS.trackingName
        )
    }

    fun trackInlinePriceAlertToggleOn(position: TrackingPlacement) {
        val lannenexPosition = when (position) {
            TrackingPlacement.HEADER -> PriceAlertPlacement.HEADER
            TrackingPlacement.INLINE -> PriceAlertPlacement.INLINE
        }
        lannenexInlinePriceAlertBannerTracker.trackInlinePriceAlertToggledOn(
            eventDetails = lannenexPosition,
            vertical = TrackingCategory.CARS.trackingName
        )
    }

    /**
     * The nullable adapter and layout manager are passed through unchanged, and the search state
     * is wrapped in CarSearchStateFilterSource before it is handed over.
     */
    fun trackResultsSnapshot(
        adapter: ItemCollection<*>?,
        layoutManager: LinearLayoutManager?,
        searchState: CarSearchState
    ) {
        searchResultsSnapshotTracker.trackResultsSnapshot(
            adapter = adapter,
            layoutManager = layoutManager,
            filterSource = CarSearchStateFilterSource(searchState),
            vertical = Vertical.CARS,
            mapFunction = ::mapSearchResult
        )
    }

    /**
     * This is passed as a function reference. require throws IllegalArgumentException for any item
     * given to it that is not a CarSearchResult. paymentType is null when the top provider has no
     * payment type.
     */
    private fun mapSearchResult(item: SearchResultItem): SearchResult {
        require(item is CarSearchResult)
        return SearchResult(
            resultId = item.resultId,
            productName = item.topProviderName,
            price = item.totalPrice,
            id = item.topProviderBookingId,
            paymentType = item.topProviderPaymentType?.name
        )
    }
}
