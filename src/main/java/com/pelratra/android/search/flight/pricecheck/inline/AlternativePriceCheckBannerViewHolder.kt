/*
 * Fills the inline alternative-saving banner from its item through view binding, which is created
 * once when the holder is constructed and reused for every bind.
 */
package com.pelratra.android.search.flight.pricecheck.inline

import android.view.View
import androidx.core.view.isVisible
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.text.textOrGone
import com.pelratra.android.search.flight.databinding.ElvavoResultsItemAlternativePriceCheckBannerBinding

internal class AlternativePriceCheckBannerViewHolder(itemView: View) : ItemViewHolder<PriceCheckAdditionalSavingBannerItem>(itemView) {

    private val binding = ElvavoResultsItemAlternativePriceCheckBannerBinding.bind(itemView)

    override fun bind(data: PriceCheckAdditionalSavingBannerItem) {
        with(binding) {
            // The hint's visibility is set on every bind, not only when it is hidden, because
            // holders are recycled and a row bound earlier with false would otherwise keep the
            // hint hidden.
            aiHint.isVisible = data.isAIHintVisible
            tvSavingOnAlternative.textOrGone = data.subtitle
        }
    }
}
