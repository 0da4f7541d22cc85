/*
 * Bundles everything needed to build the timeline items for one event fragment: the Android
 * context, the trip and fragment models, price-update results, day and display flags, the action
 * dispatcher and the collapsed-group timestamps. It is a plain data carrier. Its few derived
 * values are read through from the fragment and trip details instead of being stored.
 */
package com.pelratra.android.trips.details.eventbuilders

import android.content.Context
import app.dispatch.CommandDispatcher
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.trips.details.TripDetailsAction
import com.pelratra.android.trips.details.TripDetailsAdapterStickyHeader
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.models.details.Permissions
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.EventFragment
import com.pelratra.android.trips.models.details.events.EventTimeType
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper

/**
 * A shared context object that contains the information needed to create the timeline items of one event fragment.
 */
data class TimelineItemCreationContext internal constructor(
    val context: Context,
    val stickyHeader: TripDetailsAdapterStickyHeader,
    val tripViewModel: TripDetailsWrapper,
    val tripDetails: TripDetails,
    val eventFragment: EventFragment,
    val eventDetails: EventDetails?,
    val priceUpdateResponses: Map<Int, StreamingPollResponse?>?,
    val priceUpdateStatus: TripStepStatus?,
    val dateTimestamp: Long,
    val isToday: Boolean,
    val showCountdown: Boolean,
    val dispatcher: CommandDispatcher<TripDetailsAction>,
    val collapsedWatchedItemsGroupTimestamps: Set<Long>,
    val isSingleDayEvent: Boolean
) {

    /**
     * Computed from eventFragment on every read rather than stored, so it is not part of data
     * class equals, hashCode or copy; only constructor properties are.
     */
    val eventSubtype: EventTimeType?
        get() = eventFragment.subtype
    /**
     * Pass-through of the fragment's category, which may differ from eventDetails when that is
     * null or belongs to another event.
     */
    val eventType: EventCategory
        get() = eventFragment.type

    /**
     * Null when the trip details carry no permissions; callers must treat null as unknown rather
     * than granted.
     */
    val permissions: Permissions?
        get() = tripDetails.permissions

    /**
     * Comes from the trip details, not from eventFragment, so every item built with this context
     * reports the same trip.
     */
    val tripId: String?
        get() = tripDetails.encodedTripId
}
