/*
 * Holds a placeholder row in the flight results list; bind does nothing, so the row shows only its
 * inflated layout.
 */
package com.pelratra.android.elvavo.results.list.flight.adapter.viewholders

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import pricecheck.PlaceholderItem

class PlaceholderViewHolder(itemView: View) : ItemViewHolder<PlaceholderItem>(itemView) {

    override fun bind(data: PlaceholderItem) = Unit
}
