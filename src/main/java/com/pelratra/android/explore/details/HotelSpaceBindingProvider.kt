package com.pelratra.android.explore.details

import com.pelratra.android.AppResources
import com.pelratra.android.BR
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * Simple class to hook the hotel space into our viewmodel adapter.
 */
class HotelSpaceBindingProvider : AdapterItem {
    /**
     * A new generator is built on every read; it binds the hotel-space layout through
     * BR.viewModel.
     */
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutIds.explore_map_bottom_sheet_hotel_space, BR.viewModel)
}
