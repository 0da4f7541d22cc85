/*
 * Binds a StayResultItem by setting it as the model of the generated binding, which the holder
 * creates once from its item view.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.StayListItemBaseBinding

class StaysItemViewHolder(itemView: View) : ItemViewHolder<StayResultItem>(itemView) {

    private val binding: StayListItemBaseBinding = StayListItemBaseBinding.bind(itemView)

    override fun bind(data: StayResultItem) {
        binding.model = data
    }

}
