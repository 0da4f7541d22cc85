/*
 * Groups into one immutable value the adapter, Android context, view model, trip day, event list,
 * dispatcher and city-stop lookup needed to build one day's timeline events.
 */
package com.pelratra.android.trips.details.eventbuilders

import android.content.Context
import com.pelratra.android.trips.details.TripDetailsAction
import com.pelratra.android.trips.details.TripDetailsAdapter
import com.pelratra.android.trips.models.details.TripDay
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper
import app.dispatch.CommandDispatcher
import app.trips.timeline.TripCityStopEventDetail

/**
 * As a data class, equality and copy() cover all eleven properties; only eventDetailsList and
 * formattedDate may be null.
 */
data class DayEventContext(
    val adapter: TripDetailsAdapter,
    val context: Context,
    val viewModel: TripDetailsWrapper,
    val tripDay: TripDay,
    val eventDetailsList: List<EventDetails>?,
    val collapsedWatchedItemsGroupTimestamps: Set<Long>,
    val lastDayOfTrip: Boolean,
    val dayIndex: Int,
    val formattedDate: String?,
    val dispatcher: CommandDispatcher<TripDetailsAction>,
    val cityStopMap: Map<FragmentPositionId, TripCityStopEventDetail>,
)
