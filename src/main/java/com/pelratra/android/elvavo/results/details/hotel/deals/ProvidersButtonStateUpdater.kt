/*
 * Pushes a restricted or unrestricted booking-button state into each HotelDealsViewModel in an
 * adapter list. It recurses into room groups and deal lists through their currently filtered
 * children.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.model.deals.DealItemList
import com.pelratra.android.search.hotels.model.deals.models.RoomGroup

class ProvidersButtonStateUpdater {
    /**
     * A null list does nothing, and items of any other type are skipped.
     */
    fun updateProvidersButtonState(items: List<AdapterItem>?, isButtonRestricted: Boolean) {
        items?.forEach { adapterItem ->
            when (adapterItem) {
                is HotelDealsViewModel -> adapterItem.updateBookingButton(isButtonRestricted)
                is RoomGroup -> {
                    // Only the current filtered value is visited, so deals hidden by a filter keep
                    // their old state, and a null value ends that branch.
                    val childDeals = adapterItem.filteredItems.value as List<AdapterItem>?
                    updateProvidersButtonState(childDeals, isButtonRestricted)
                }
                is DealItemList -> {
                    val childDeals = adapterItem.filteredItems.value as List<AdapterItem>?
                    updateProvidersButtonState(childDeals, isButtonRestricted)
                }
            }
        }
    }
}
