/*
 * Presents saved transit details as a timeline list item bound to the flight cart layout, and on
 * click forwards the latest poll result and price status to the supplied callback.
 */
package com.pelratra.android.trips.details.items.timeline

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.details.BindingIds
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.models.details.events.TransitDetails

/**
 * Equality and hashing come only from the two constructor values; the LiveData fields declared in
 * the body are left out of them.
 */
data class TripFlightSavedEventItem(
    override val eventDetails: TransitDetails,
    override val itemClickAction: Function2<StreamingPollResponse?, TripStepStatus?, Unit>
) : TimelineEventItem {

    override val pollResponse: MutableLiveData<TimelineItem2?> = MutableLiveData()
    override val priceUpdateStatus: MutableLiveData<TripStepStatus?> = MutableLiveData()

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        R.layout.trip_detail_cart_item_flight,
        BindingIds.item
    )

    @Suppress("unused")
    fun onItemClicked() {
        // Reads the current LiveData values at click time, so the callback gets null for any value
        // that has not yet been posted.
        itemClickAction(pollResponse.value?.rawResponse, priceUpdateStatus.value)
    }
}
