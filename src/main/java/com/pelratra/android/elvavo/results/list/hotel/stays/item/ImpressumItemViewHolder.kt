/*
 * Binds an ImpressumItem as the footer layout's model, which gives the layout the item's click
 * listener.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysResultsFrenchDisclaimerFooterBinding

class ImpressumItemViewHolder(itemView: View) : ItemViewHolder<ImpressumItem>(itemView) {

    private val binding: SearchStaysResultsFrenchDisclaimerFooterBinding = SearchStaysResultsFrenchDisclaimerFooterBinding.bind(itemView)

    override fun bind(data: ImpressumItem) {
        binding.model = data
    }
}
