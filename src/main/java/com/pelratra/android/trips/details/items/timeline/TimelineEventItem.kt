/*
 * Contract for timeline event rows. Each exposes its event details and two LiveData holders, one
 * for a poll result and one for a price-update status. Its click action receives both values, and
 * each implementation supplies its own layout binding.
 */
package com.pelratra.android.trips.details.items.timeline

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.models.details.events.EventDetails

interface TimelineEventItem: AdapterItem {

    val pollResponse: MutableLiveData<TimelineItem2?>
    val priceUpdateStatus: MutableLiveData<TripStepStatus?>
    val eventDetails: EventDetails
    val itemClickAction: (StreamingPollResponse?, TripStepStatus?) -> Unit
    override fun getBindingGenerator(): AdapterItem.BindingGenerator
}
