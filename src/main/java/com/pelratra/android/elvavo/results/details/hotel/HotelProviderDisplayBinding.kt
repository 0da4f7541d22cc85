/*
 * Binds hotel provider rows in a provider list RecyclerView. handlesDataObject accepts an item
 * only when the base check passes and the adapter resolves it to a HotelProvider. onBindViewHolder
 * repeats that lookup, then takes the payload value, room count and night count from the adapter's
 * stays request. It hands these, with the item's logo, book-button and index values, to the
 * HotelProviderViewHolder made by createViewHolder.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter

/**
 * ItemDelegate for the hotel Provider List Display.
 */
class HotelProviderDisplayBinding(
    private val adapter: ProviderListDisplayAdapter,
    layout: Int
) : ItemDelegate<ProviderProviderDisplayDataItem, RecyclerView.ViewHolder>(layout, ProviderProviderDisplayDataItem::class.java) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, dataItem: ProviderProviderDisplayDataItem) {
        val provider = adapter.findProvider(dataItem)
        // Items that resolve to a non-hotel provider are left unbound; handlesDataObject normally
        // keeps them from reaching here.
        if (provider is HotelProvider) {
            val extraPayloadValue = adapter.getExtraPayloadValue(provider.providerCode)
            val isLogoDisplayed = dataItem.isLogoDisplayed
            // Rooms and nights come from the adapter's current request, which this delegate
            // requires to be a StaysSearchRequest.
            val request = adapter.request as StaysSearchRequest
            val numRooms = request.ptc.roomCount
            val numNights = request.dates.dayCount
            (holder as HotelProviderViewHolder).bindTo(adapter, provider, extraPayloadValue, isLogoDisplayed, numNights, numRooms, dataItem.isBookButton, dataItem.getIndex())
        }
    }

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        return HotelProviderViewHolder(itemView)
    }

    override fun handlesDataObject(data: Any?): Boolean {
        return (super.handlesDataObject(data)
                && data is ProviderProviderDisplayDataItem
                && adapter.findProvider(data) is HotelProvider)
    }
}
