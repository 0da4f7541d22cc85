/*
 * Declares the operations that drive a hotel search. They start and refresh it, watch or unwatch
 * whole searches and single stays, update approval state, change filters and sort, and control
 * expiry and polling. The interface sets no order of calls.
 */
package com.pelratra.android.search.hotels.service

import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import io.reactivex.rxjava3.core.Single

/**
 * Watch and unwatch calls report their outcome as a HotelSearchWatchResult in the returned Single.
 * The other calls return Unit, so callers get no outcome from them.
 */
interface HotelSearchService {
    /**
     * preFiltering is nullable, so a search can be started without any earlier filter selections.
     */
    fun startSearch(request: StaysSearchRequest, preFiltering: StaysFilterSelections?)
    fun refreshSearch()
    fun watchSearch(hotelId: String?): Single<HotelSearchWatchResult>
    fun stopWatchingSearch(): Single<HotelSearchWatchResult>
    /**
     * The two watchStay overloads differ in whether trip details are passed; encodedTripId may be
     * null but tripName may not.
     */
    fun watchStay(stayId: String, encodedTripId: String?, tripName: String): Single<HotelSearchWatchResult>
    fun watchStay(stayId: String): Single<HotelSearchWatchResult>
    /**
     * The three stopWatchingStay overloads identify the stay by trip and trip event, by stay id
     * alone, or by search id plus stay id.
     */
    fun stopWatchingStay(encodedTripId: String, tripEventId: Int): Single<HotelSearchWatchResult>
    fun stopWatchingStay(stayId: String): Single<HotelSearchWatchResult>
    fun stopWatchingStay(searchId: String, stayId: String): Single<HotelSearchWatchResult>
    fun updateApprovalState(stayId: String, approvalDetails: LanvoLorDetails?)
    fun postponeExpiration()
    fun toggleYourFilter(label: String)
    fun resetYourFilters()
    fun setFilter(newFilterState: HotelFilterData?)
    fun clearFilters()
    fun setSort(sort: HotelSortOption)
    fun idleIfNotPerformingInstasearch()
    fun repoll()
    fun nop()
}
