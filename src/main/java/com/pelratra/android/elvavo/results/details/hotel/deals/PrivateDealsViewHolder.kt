/*
 * Holds the private deals teaser binding, created once per item view, and hands each bound model
 * to it.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysPrivateDealsTeaserBinding

class PrivateDealsViewHolder(itemView: View) : ItemViewHolder<PrivateDealsViewModel>(itemView) {
    private val binding: SearchStaysPrivateDealsTeaserBinding =
        SearchStaysPrivateDealsTeaserBinding.bind(itemView)

    override fun bind(data: PrivateDealsViewModel) {
        binding.model = data
    }
}
