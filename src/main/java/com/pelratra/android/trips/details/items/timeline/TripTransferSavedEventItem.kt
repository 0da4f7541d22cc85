/*
 * Timeline row for a saved transfer event, bound to the transfer cart layout. The poll and
 * price-status LiveData start with no value, and a click passes their current values to the
 * supplied action.
 */
package com.pelratra.android.trips.details.items.timeline

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.details.BindingIds
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.models.details.events.SymeTorDetails

data class TripTransferSavedEventItem(
    override val eventDetails: SymeTorDetails,
    override val itemClickAction: (StreamingPollResponse?, TripStepStatus?) -> Unit
) : TimelineEventItem {
    /**
     * Declared in the body, so this is left out of equals, hashCode and copy, and a copy gets
     * fresh empty holders.
     */
    override val pollResponse: MutableLiveData<TimelineItem2?> = MutableLiveData()
    override val priceUpdateStatus: MutableLiveData<TripStepStatus?> = MutableLiveData()
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.trip_detail_cart_item_transfer, BindingIds.item)

    /**
     * Null when vehicleInfo or its image URL is absent.
     */
    fun getCarPhotoUrl(): String? = eventDetails.vehicleInfo?.vehicleImageUrl
    /**
     * Either argument is null if nothing has been posted yet.
     */
    fun onItemClicked() = itemClickAction(pollResponse.value?.rawResponse, priceUpdateStatus.value)
}
