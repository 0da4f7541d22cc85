/*
 * Forwards filter UI events (reset, expand, collapse and price display mode changes) to analytics
 * trackers. Each event carries the search id read from the shared HotelSearchState at call time.
 * Reset, expand and collapse all go through trackResetCollapseState and differ only in the
 * ExpandCollapseAction they pass. A price mode change is reported to two trackers, each in its own
 * format.
 */
package com.pelratra.android.search.hotels.filters

import app.explore.search.SearchFilterTracker
import app.explore.search.SearchFilterTracker.ExpandCollapseAction
import app.explore.search.SearchFilterTracker.HotelsFilter
import app.stays.filter.PriceDisplayOption
import app.stays.filter.hotelsPriceMode
import app.stays.filter.priceOptionsHotels
import com.pelratra.android.search.hotels.HotelSearchState
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker

class HotelFilterTracker(
    private val staySearchResultsRepository: HotelSearchState,
    private val lannenexFilterChangesTracker: SearchFilterTracker,
) {
    fun trackFilterReset(filter: HotelsFilter) {
        trackResetCollapseState(filter, ExpandCollapseAction.RESET)
    }

    /**
     * This overload takes a HotelFilterCategory and follows the same RESET path. The category is
     * converted first, so for example PROPERTY_NAME is reported as HOTEL_NAME and TYPE_OF_STAY as
     * PROPERTY_TYPE.
     */
    fun trackFilterReset(filter: HotelFilterCategory) {
        trackFilterReset(filter.toHotelFilterName())
    }

    /**
     * This is a `when` expression with no else branch, so it must cover every category. A new
     * HotelFilterCategory value won't compile until it gets a mapping here.
     */
    private fun HotelFilterCategory.toHotelFilterName() = when (this) {
        HotelFilterCategory.HOTEL_CLASS -> HotelsFilter.STARS
        HotelFilterCategory.REVIEW_SCORE -> HotelsFilter.REVIEWS
        HotelFilterCategory.PRICE -> HotelsFilter.PRICE
        HotelFilterCategory.TALVAVIK -> HotelsFilter.TALVAVIK
        HotelFilterCategory.PROPERTY_NAME -> HotelsFilter.HOTEL_NAME
        HotelFilterCategory.HOTEL_CHAIN -> HotelsFilter.HOTEL_CHAIN
        HotelFilterCategory.AMENITIES -> HotelsFilter.AMENITIES
        HotelFilterCategory.STYLE -> HotelsFilter.STYLE
        HotelFilterCategory.TYPE_OF_STAY -> HotelsFilter.PROPERTY_TYPE
        HotelFilterCategory.OTHER -> HotelsFilter.OTHER
        HotelFilterCategory.BOOKING_PROVIDERS -> HotelsFilter.PROVIDER
        HotelFilterCategory.CITIES -> HotelsFilter.CITIES
        HotelFilterCategory.NEIGHBORHOODS -> HotelsFilter.NEIGHBORHOOD
        HotelFilterCategory.LOCATION -> HotelsFilter.LOCATION
    }

    private fun trackResetCollapseState(filter: HotelsFilter, action: ExpandCollapseAction) {
        // When searchData is null, the event is still sent, with a null searchId, rather than
        // being dropped.
        val searchId = staySearchResultsRepository.searchData?.searchId
        lannenexFilterChangesTracker.trackHotelsExpandCollapseReset(searchId, filter, action)
    }

    fun trackFilterCollapse(filter: HotelsFilter) {
        trackResetCollapseState(filter, ExpandCollapseAction.COLLAPSE)
    }

    fun trackFilterExpand(filter: HotelsFilter) {
        trackResetCollapseState(filter, ExpandCollapseAction.EXPAND)
    }

    /**
     * The same option is converted twice: hotelsPriceMode for the injected tracker and
     * priceOptionsHotels for the static HotelSearchResultsTracker. Both calls run on every change.
     */
    fun trackPriceModeChanged(priceMode: PriceDisplayOption) {
        val searchId = staySearchResultsRepository.searchData?.searchId
        lannenexFilterChangesTracker.trackHotelsPriceModeChange(searchId, priceMode.hotelsPriceMode)
        HotelSearchResultsTracker.onPriceOptionChange(priceMode.priceOptionsHotels)
    }
}
