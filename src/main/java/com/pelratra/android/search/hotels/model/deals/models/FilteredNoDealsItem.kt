/*
 * A list adapter item that binds the stay_details_filtered_no_deals layout to
 * HotelSearchHost.model and passes clear-filter clicks to the callback given at construction.
 */
package com.pelratra.android.search.hotels.model.deals.models

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.HotelSearchHost
import com.pelratra.android.search.hotels.HotelResources

class FilteredNoDealsItem(private val clearFiltersAction: () -> Unit) : AdapterItem {

    /**
     * Builds a new generator on every call, always with the same layout and model ids.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(
            HotelResources.HotelsLayoutId.stay_details_filtered_no_deals,
            HotelSearchHost.model
        )

    /**
     * Runs the stored callback on every call and returns its Unit result.
     */
    fun onClearFilterClicked() = clearFiltersAction.invoke()
}
