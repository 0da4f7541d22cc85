/*
 * Hotel card for the explore map's bottom sheet, built on BaseHotelCardViewModel. It forwards its
 * constructor arguments, adds a fixed placeholder image, and binds to the bottom-sheet hotel
 * layout through the viewModel variable. Clicks are reported to the bottom-sheet tracker with the
 * card position and hotel id before the base class handles them. The tracker comes from Koin.
 */
package com.pelratra.android.explore.details

import android.app.Application
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.BR
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.BaseHotelCardViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.ExploreBottomSheetTracker

internal class ExploreBottomSheetHotelItem(
    position: Int,
    application: Application,
    result: HotelSearchResult2,
    roomCount: Int,
    currencyCode: String,
    isStarsProhibited: Boolean,
    request: StaysSearchRequest,
    searchId: String?,
    sortingTrackingLabel: String?,
    cardWidthPercent: Int,
    hotelSelectedCallback: ((view: View, result: HotelSearchResult2, position: Int) -> Unit)?,
) : BaseHotelCardViewModel(position, application, result, roomCount, currencyCode, isStarsProhibited, request, searchId, sortingTrackingLabel, hotelSelectedCallback, cardWidthPercent, IMAGE_PLACE_HOLDER), AdapterItem, KoinComponent {

    companion object {
        /**
         * Drawable shown by the base card when a hotel has no image.
         */
        private val IMAGE_PLACE_HOLDER = AppResources.drawable.no_hotel_placeholder
    }

    /**
     * Resolved lazily by Koin on first access, which is the first click.
     */
    private val lannenexExploreTracker: ExploreBottomSheetTracker by inject()

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutIds.explore_map_bottom_sheet_hotel, BR.viewModel)

    /**
     * Tracks the hotel click, then lets the base card handle it.
     */
    override fun hotelClicked(view: View) {
        lannenexExploreTracker.trackExploreBottomSheetHotelsClickAction(position, result.hotelId)
        super.hotelClicked(view)
    }
}
