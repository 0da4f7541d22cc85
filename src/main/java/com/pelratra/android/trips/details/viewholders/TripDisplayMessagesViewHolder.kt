/*
 * Shows a list of display messages inside a single timeline row by way of a nested RecyclerView.
 * Each bind turns the item's messages into TripDisplayMessageItem entries for a shared adapter.
 */
package com.pelratra.android.trips.details.viewholders

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.trips.details.items.timeline.TimelineDisplayMessageListItem

class TripDisplayMessagesViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), Bindable<TimelineDisplayMessageListItem> {

    /**
     * Created once for each holder and reused across binds, so only its items change when the row
     * is recycled.
     */
    private val adapter = DefaultMutableAnyAdapter<AdapterItem>()

    init {
        // The !! throws at construction if the layout has no messages RecyclerView.
        itemView.findViewById<RecyclerView>(AppResources.ViewIds.messages)!!.apply{
            adapter = this@TripDisplayMessagesViewHolder.adapter
            // Adds a bottom gap of gap_small pixels to each nested message.
            addItemDecoration(
                SpacingItemDecoration(
                    bottom = itemView.context.resources.getDimensionPixelSize(AppResources.Dimen.gap_small)
                )
            )
        }
    }

    override fun bindTo(item: TimelineDisplayMessageListItem) {
        val context = itemView.context
        // The whole list is rebuilt on each bind; each item is built with the row's context, which
        // makeSpanTextClickable needs for its link span.
        adapter.updateItems(
            item.messages.map {
                TripDisplayMessageItem(it, context)
            }
        )
    }
}
