/*
 * StayPriceViewHolder binds a HotelStayItem to the stay list-item data binding, notifies the item
 * with its adapter position, then forces any pending bindings to run immediately.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysResultsListitemStayBinding

class StayPriceViewHolder(itemView: View) :
    ItemViewHolder<HotelStayItem>(itemView) {

    private val binding: SearchStaysResultsListitemStayBinding =
        SearchStaysResultsListitemStayBinding.bind(itemView)

    override fun bind(data: HotelStayItem) {
        binding.model = data
        data.onBound(itemView, absoluteAdapterPosition)
        // Pending bindings are flushed synchronously so the row shows the new item's values within
        // this bind call.
        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }
    }
}
