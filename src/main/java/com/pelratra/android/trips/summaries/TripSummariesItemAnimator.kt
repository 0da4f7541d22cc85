package com.pelratra.android.trips.summaries

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator of the trips lists. A row that only changed its content is redrawn in place rather than
 * cross-faded, so a swiped row does not flicker when it is reset.
 */
class TripSummariesItemAnimator : DefaultItemAnimator() {

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean = true
}
