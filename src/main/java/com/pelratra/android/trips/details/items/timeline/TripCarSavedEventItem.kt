/*
 * Presents saved car rental details as a timeline list item bound to the car cart layout, and on
 * click forwards the latest poll result and price status to the supplied callback.
 */
package com.pelratra.android.trips.details.items.timeline

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.details.BindingIds
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.models.details.events.CarRentalDetails

/**
 * Because this is a data class, equality and hashing use only the two constructor values, so the
 * LiveData fields below never affect comparisons.
 */
data class TripCarSavedEventItem(
    override val eventDetails: CarRentalDetails,
    override val itemClickAction: Function2<StreamingPollResponse?, TripStepStatus?, Unit>
) : TimelineEventItem {

    override val pollResponse: MutableLiveData<TimelineItem2?> = MutableLiveData()
    override val priceUpdateStatus: MutableLiveData<TripStepStatus?> = MutableLiveData()

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        R.layout.trip_detail_cart_item_car,
        BindingIds.item
    )

    @Suppress("unused")
    fun onItemClicked() {
        // Both LiveData fields start with no value, so a click before anything is posted passes
        // null for each argument.
        itemClickAction(pollResponse.value?.rawResponse, priceUpdateStatus.value)
    }
}
