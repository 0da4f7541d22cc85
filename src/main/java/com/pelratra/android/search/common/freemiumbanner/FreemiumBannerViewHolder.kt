/*
 * Holds the freemium banner row, whose layout is static, so binding an item leaves the view
 * unchanged.
 */
package com.pelratra.android.search.common.freemiumbanner

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

internal class FreemiumBannerViewHolder(itemView: View) : ItemViewHolder<FreemiumBannerItem>(itemView) {
    override fun bind(data: FreemiumBannerItem) {
        // nothing to bind
    }
}
