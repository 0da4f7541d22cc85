/*
 * Binds a NoOrLowResultsDisplay into its layout by handing the whole model to data binding.
 */
package com.pelratra.android.elvavo.results.list.common

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.NoOrLowResultsAreaBinding

class NoOrLowResultsViewHolder(
    itemView: View
) : ItemViewHolder<NoOrLowResultsDisplay>(itemView) {
    /**
     * Created once per view holder and reused on every bind call.
     */
    private val binding = NoOrLowResultsAreaBinding.bind(itemView)

    override fun bind(data: NoOrLowResultsDisplay) {
        binding.model = data
    }
}
