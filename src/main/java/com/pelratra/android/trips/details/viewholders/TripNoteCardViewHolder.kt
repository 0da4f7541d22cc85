/*
 * Hands a trip note to the card view that forms the entire row.
 */
package com.pelratra.android.trips.details.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.trips.details.items.timeline.TripNoteItem
import com.pelratra.android.trips.views.TripNoteCardView

class TripNoteCardViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    Bindable<TripNoteItem?> {

    /**
     * Holds the most recently bound item, null included, so other code can read it from the
     * holder.
     */
    var data: TripNoteItem? = null
    override fun bindTo(data: TripNoteItem?) {
        this.data = data
        (itemView as TripNoteCardView).setupWithTripNote(data)
    }
}
