/*
 * Declares three ways to turn a single hotel search result into a display item: a search-list
 * item, an adapter item for the PriteNor listing with trip and approval context, and a map item.
 * Each takes the raw result plus search context such as the request, filters, currency and
 * location type. Each also receives click callbacks rather than handling clicks itself.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import app.trips.entry.SearchResultItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.SearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem
import com.pelratra.android.trips.models.details.events.EventPolicy

import android.view.View

interface StayResultMapper {

    /**
     * This search-list variant needs all its context non-null, including sort, room and night
     * counts, the first-phase flag and the result's lannenexResultPosition.
     */
    fun map(
        result: HotelSearchResult2,
        lannenexResultPosition: Int,
        searchId: String,
        filterData: HotelFilterData,
        request: StaysSearchRequest,
        currencyCode: String,
        sort: HotelSortOption,
        roomCount: Int,
        nightCount: Int,
        isFirstPhaseComplete: Boolean,
        locationType: SearchLocationType,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
        resultCTAClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        priceAlertClickAction: (View, HotelSearchResult2, Int) -> Unit,
        resultRevealDealClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        shareClickAction: (String, String, Int) -> Unit,
    ): SearchResultItem

    /**
     * Unlike map, much of the search context is nullable here. It adds trip ids, approval info, a
     * room description, event policies, a last-in-group flag and a save-badge callback, and it
     * returns an AdapterItem.
     */
    fun mapForPriteNor(
        result: HotelSearchResult2,
        searchId: String?,
        tripId: String?,
        tripEventId: Int?,
        filterData: HotelFilterData?,
        request: StaysSearchRequest?,
        currencyCode: String,
        isLastItemInGroup: Boolean,
        resultPosition: Int,
        locationType: SearchLocationType?,
        approvalInfo: ApprovalInfo2?,
        roomDescription: String?,
        eventPolicies: List<EventPolicy>,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
        resultCTAClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        saveBadgeClickAction: (String?, String?, String?, Int?, Int) -> Unit,
    ): AdapterItem

    /**
     * Every context argument is nullable, even currencyCode. The single click callback gets only
     * the view, result and tap source, without the Int arguments that the list callbacks carry.
     */
    fun mapForMaps(
        searchId: String?,
        request: StaysSearchRequest?,
        locationType: SearchLocationType?,
        currencyCode: String?,
        clickAction: (View, HotelSearchResult2, LannenexStayResultDetailsTapSource?) -> Unit,
        result: HotelSearchResult2,
        filterData: HotelFilterData?,
        sort: HotelSortOption?,
    ): StayMapItem
}
