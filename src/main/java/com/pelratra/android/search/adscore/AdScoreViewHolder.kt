/*
 * Holder for the ad-score row; bind does nothing, since the item carries no data.
 */
package com.pelratra.android.search.adscore

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

class AdScoreViewHolder(itemView: View) : ItemViewHolder<AdScoreItem>(itemView) {

    override fun bind(data: AdScoreItem) {
        // NOOP
    }
}
