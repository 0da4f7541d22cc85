/*
 * Fills the price check banner views from a PriceCheckBannerItem. The view binding is created
 * once, when the holder is constructed, and is reused on every bind call, so bind only copies
 * header into title and subHeader into description.
 */
package com.pelratra.android.search.flight.pricecheck.header

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.text.textOrGone
import com.pelratra.android.search.flight.databinding.PriceCheckBannerBinding

internal class PriceCheckBannerViewHolder(itemView: View) : ItemViewHolder<PriceCheckBannerItem>(itemView) {

    private val binding = PriceCheckBannerBinding.bind(itemView)

    override fun bind(data: PriceCheckBannerItem) {
        binding.title.textOrGone = data.header
        binding.description.textOrGone = data.subHeader
    }
}
