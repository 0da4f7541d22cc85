/*
 * Binds a SimilarResultsItem to the similar-results title row. The layout reads its visibility and
 * title from the item.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SimilarResultsTitleBinding

class SimilarResultsViewHolder (itemView: View) : ItemViewHolder<SimilarResultsItem>(itemView) {

    private val binding = SimilarResultsTitleBinding.bind(itemView)

    override fun bind(data: SimilarResultsItem) {
        binding.model = data
    }
}
