/*
 * Binds a DisclaimerHeaderItem as the layout's model, so the title and click listener come from
 * the item.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysResultsListitemFrenchDisclaimerBinding

class DisclaimerHeaderItemViewHolder(itemView: View) : ItemViewHolder<DisclaimerHeaderItem>(itemView) {

    private val binding: SearchStaysResultsListitemFrenchDisclaimerBinding = SearchStaysResultsListitemFrenchDisclaimerBinding.bind(itemView)

    override fun bind(data: DisclaimerHeaderItem) {
        binding.model = data
    }
}
