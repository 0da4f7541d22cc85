/*
 * Adapts HotelSearchResult2 items into map-list rows as an ItemDelegate tied to one row layout and
 * that item class. Each bind reads the current value of the injected HotelSearchLiveData, pulls
 * the search id, request, currency, sort, active filter and location type from it, and passes them
 * with the item and click callback to the row's StayMapViewHolder.
 */
package com.pelratra.android.elvavo.results.list.hotel.map

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StaysMapAdapter(
    private val clickAction: (View, HotelSearchResult2, LannenexStayResultDetailsTapSource?) -> Unit
) : ItemDelegate<HotelSearchResult2, StayMapViewHolder>(
    R.layout.search_stays_results_mapitem_stay,
    HotelSearchResult2::class.java
), KoinComponent {

    /**
     * The search state is read on every bind and never cached, so rows bound later use whatever
     * state is current at that time.
     */
    private val search by inject<HotelSearchLiveData>()

    override fun createViewHolder(itemView: View) = StayMapViewHolder(itemView)

    override fun onBindViewHolder(holder: StayMapViewHolder, data: HotelSearchResult2) {
        // If no search state has been posted yet, all six values below are null and the row is
        // still bound with them.
        val staySearchState = search.value
        val staysSearchId = staySearchState?.searchId
        val staysSearchRequest = staySearchState?.request
        val currencyCode = staySearchState?.currencyCode
        val hotelSortOption = staySearchState?.sort
        val hotelFilterData = staySearchState?.activeFilter
        val staysSearchLocationType = staySearchState?.locationType
        holder.bindTo(
            staysSearchId,
            staysSearchRequest,
            staysSearchLocationType,
            currencyCode,
            clickAction,
            data,
            hotelFilterData,
            hotelSortOption
        )
    }

}
