/*
 * Presents saved hotel details as a timeline list item bound to the hotel cart layout, and on
 * click forwards the latest poll result and price status to the supplied callback.
 */
package com.pelratra.android.trips.details.items.timeline

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.details.BindingIds
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.models.details.events.HotelDetails

/**
 * As a data class, equality and hashing use only the details and the callback, so two items with
 * different LiveData contents still compare equal.
 */
data class TripHotelSavedEventItem(
    override val eventDetails: HotelDetails,
    override val itemClickAction: Function2<StreamingPollResponse?, TripStepStatus?, Unit>
) : TimelineEventItem {

    override val pollResponse: MutableLiveData<TimelineItem2?> = MutableLiveData()
    override val priceUpdateStatus: MutableLiveData<TripStepStatus?> = MutableLiveData()

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        R.layout.trip_detail_cart_item_hotel,
        BindingIds.item
    )

    @Suppress("unused")
    fun onItemClicked() {
        // A missing poll result yields null here through the safe call, as does a price status
        // that has never been set.
        itemClickAction(pollResponse.value?.rawResponse, priceUpdateStatus.value)
    }
}
