/*
 * Binds a SimilarResultsItem to the title layout by setting it as the data binding model. The
 * binding is created once in the constructor and reused.
 */
package com.pelratra.android.elvavo.results.list.common

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SimilarResultsTitleBinding

class SimilarResultsTitleViewHolder(
    itemView: View
) : ItemViewHolder<SimilarResultsItem>(itemView) {
    private val binding = SimilarResultsTitleBinding.bind(itemView)

    override fun bind(data: SimilarResultsItem) {
        binding.model = data
    }
}
