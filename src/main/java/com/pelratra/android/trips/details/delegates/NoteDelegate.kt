/*
 * Maps TripNoteItem entries to trip_details_note_layout and builds each row's
 * TripNoteCardViewHolder through the constructor reference passed as the factory.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.details.items.timeline.TripNoteItem
import com.pelratra.android.trips.details.viewholders.TripNoteCardViewHolder

class NoteDelegate : BindingDelegate<TripNoteItem, TripNoteCardViewHolder>(LayoutIds.trip_details_note_layout,
    TripNoteItem::class.java,
    ::TripNoteCardViewHolder)
