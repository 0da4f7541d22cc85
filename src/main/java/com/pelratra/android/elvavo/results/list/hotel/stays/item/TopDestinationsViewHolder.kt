/*
 * Shows a TopDestinationsSection in its list row by setting it as the model of the row's
 * data-bound layout; the binding is made once per holder and reused on every bind.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysTopDestinationsBinding

class TopDestinationsViewHolder(itemView: View) : ItemViewHolder<TopDestinationsSection>(itemView) {

    private val binding: SearchStaysTopDestinationsBinding = SearchStaysTopDestinationsBinding.bind(itemView)

    override fun bind(data: TopDestinationsSection) {
        binding.model = data
    }
}
