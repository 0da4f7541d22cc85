/*
 * Binds a SearchSummaryItem to the stays results banner row by giving it to the generated binding
 * as its model.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysResultsBannerBinding

class ModelBindingViewHolder(itemView: View) : ItemViewHolder<SearchSummaryItem>(itemView) {
    private val binding = SearchStaysResultsBannerBinding.bind(itemView)

    override fun bind(data: SearchSummaryItem) {
        binding.model = data
    }
}
