/*
 * Holds one map-list row and binds it to a stay result. The generated binding is created once from
 * the row view. On each bind, the search context and the result go to an injected
 * StayResultMapper, and its mapForMaps output is set as the binding's model. The layout then reads
 * everything it shows from that model.
 */
package com.pelratra.android.elvavo.results.list.hotel.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.databinding.SearchStaysResultsMapItemStayBinding
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.SearchLocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.results.list.hotel.stays.StayResultMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StayMapViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), KoinComponent {

    /**
     * Binding once here, rather than on every bindTo call, reuses the same view references while
     * the holder is recycled.
     */
    private val binding: SearchStaysResultsMapItemStayBinding =
        SearchStaysResultsMapItemStayBinding.bind(itemView)
    /**
     * Koin resolves the mapper lazily on first use, so a definition for it must be registered
     * before the first bind.
     */
    private val staysSearchHotelMapper: StayResultMapper by inject()

    /**
     * Every context argument may be null and is passed through unchanged for mapForMaps to handle.
     * The click action receives the result along with the view.
     */
    fun bindTo(
        searchId: String?,
        request: StaysSearchRequest?,
        locationType: SearchLocationType?,
        currencyCode: String?,
        clickAction: (View, HotelSearchResult2, LannenexStayResultDetailsTapSource?) -> Unit,
        result: HotelSearchResult2,
        filterData: HotelFilterData?,
        sort: HotelSortOption?,
    ) {
        binding.model = staysSearchHotelMapper
            .mapForMaps(
                searchId,
                request,
                locationType,
                currencyCode,
                clickAction,
                result,
                filterData,
                sort
            )
    }
}
