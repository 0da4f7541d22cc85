package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.StaysPoliciesBannerBinding

/**
 * Binds a AlleVoBannerItem into StaysPoliciesBannerBinding. The binding is made once per
 * holder and reused on every bind.
 */
class SponsoredStayAdViewHolder(itemView: View) : ItemViewHolder<AlleVoBannerItem>(itemView) {

    private val binding: StaysPoliciesBannerBinding = StaysPoliciesBannerBinding.bind(itemView)

    override fun bind(data: AlleVoBannerItem) {
        binding.model = data
    }
}
