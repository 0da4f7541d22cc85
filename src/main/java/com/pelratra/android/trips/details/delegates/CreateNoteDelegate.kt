/*
 * Maps TimelineNoteAddItem entries to trip_details_create_note_layout and creates each row's
 * TripNoteViewHolder through the constructor reference passed as the factory.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.details.items.timeline.TimelineNoteAddItem
import com.pelratra.android.trips.details.viewholders.TripNoteViewHolder

class CreateNoteDelegate : BindingDelegate<TimelineNoteAddItem, TripNoteViewHolder>(LayoutIds.trip_details_create_note_layout,
    TimelineNoteAddItem::class.java,
    ::TripNoteViewHolder)
