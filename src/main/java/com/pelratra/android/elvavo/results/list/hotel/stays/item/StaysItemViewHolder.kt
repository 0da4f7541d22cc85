/*
 * Shows the top destinations section: the binding is created once from the item view, and each
 * bind call replaces the section model the layout reads.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysTopDestinationsBinding

class StaysItemViewHolder(itemView: View) : ItemViewHolder<TopDestinationsSection>(itemView) {

    private val binding = SearchStaysTopDestinationsBinding.bind(itemView)

    override fun bind(data: TopDestinationsSection) {
        binding.model = data
    }
}
