/*
 * Shows a CarMapListHeader row by handing the item to the header layout's data binding, which
 * fills the views from that view model.
 */
package com.pelratra.android.elvavo.results.list.car.map.redux

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.CarMapResultsListHeaderBinding

class CarsMapHeaderViewHolder(
    itemView: View
) : ItemViewHolder<CarMapListHeader>(itemView) {

    /**
     * Bound once when the holder is created, so each bind call only swaps in the new view model.
     */
    private val binding = CarMapResultsListHeaderBinding.bind(itemView)

    override fun bind(data: CarMapListHeader) {
        binding.viewModel = data
    }

}
