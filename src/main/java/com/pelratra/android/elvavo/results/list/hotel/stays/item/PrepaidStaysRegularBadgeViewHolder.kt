/*
 * Shows the hidden results banner: the binding is created once per holder from its item view, and
 * each bind call swaps the model the layout reads.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysCheaperOptionsFilteredBannerBinding

class PrepaidStaysRegularBadgeViewHolder(itemView: View) : ItemViewHolder<HiddenResultsBannerViewModel>(itemView) {

    private val binding = SearchStaysCheaperOptionsFilteredBannerBinding.bind(itemView)

    override fun bind(data: HiddenResultsBannerViewModel) {
        binding.model = data
    }
}
