/*
 * Registers timeline rows for TimelineAddToTripsItem, inflating trip_details_add_to_trips_layout
 * and building an AddToTripsViewHolder for each created view.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import app.dispatch.CommandDispatcher
import com.pelratra.android.trips.details.TripDetailsAction
import com.pelratra.android.trips.details.items.timeline.TimelineAddToTripsItem
import com.pelratra.android.trips.details.viewholders.AddToTripsViewHolder

/**
 * The factory lambda captures the constructor's dispatcher, so every view holder it creates
 * receives that same TripDetailsAction dispatcher.
 */
class AddToTripsDelegate(dispatcher: CommandDispatcher<TripDetailsAction>) : BindingDelegate<TimelineAddToTripsItem, AddToTripsViewHolder>(LayoutIds.trip_details_add_to_trips_layout,
    TimelineAddToTripsItem::class.java,
    { view -> AddToTripsViewHolder(view, dispatcher) })
