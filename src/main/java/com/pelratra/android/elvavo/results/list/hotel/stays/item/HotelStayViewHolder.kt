/*
 * Holds a NoOrLowResultsAreaBinding that is bound to the item view once, at construction. Each
 * bind call replaces the binding's model with the given StaysNoOrLowResultsFilters, and the layout
 * renders it.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.NoOrLowResultsAreaBinding

class HotelStayViewHolder(itemView: View) : ItemViewHolder<StaysNoOrLowResultsFilters>(itemView) {
    private val binding: NoOrLowResultsAreaBinding = NoOrLowResultsAreaBinding.bind(itemView)

    override fun bind(data: StaysNoOrLowResultsFilters) {
        binding.model = data
    }
}
