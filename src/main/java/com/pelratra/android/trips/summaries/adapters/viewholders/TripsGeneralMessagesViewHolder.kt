/*
 * Shows a list of display messages as a nested RecyclerView inside one row. The inner adapter and
 * the spacing decoration are attached once in init, so each bind only replaces the adapter's
 * items.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.trips.summaries.adapters.items.DisplayMessageListItem

 class TripsGeneralMessagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Bindable<DisplayMessageListItem> {

    private val adapter = DefaultMutableAnyAdapter<AdapterItem>()

    init {
        // The !! throws if the inflated layout has no view with the messages id.
        itemView.findViewById<RecyclerView>(R.id.messages)!!.apply {
            // The qualified this is needed because inside apply the bare name adapter refers to
            // the RecyclerView's own property.
            adapter = this@TripsGeneralMessagesViewHolder.adapter
            // The decoration is added in init rather than in bindTo, so rebinding does not add the
            // spacing more than once.
            addItemDecoration(
                SpacingItemDecoration(
                    bottom = itemView.context.resources.getDimensionPixelSize(
                        R.dimen.gap_small
                    )
                )
            )
        }
    }

    override fun bindTo(item: DisplayMessageListItem) {
        val context = itemView.context
        // Each message is wrapped in a StackedBannerViewModel built with this row's context.
        adapter.updateItems(item.messages.map { StackedBannerViewModel(it, context) })
    }
}
