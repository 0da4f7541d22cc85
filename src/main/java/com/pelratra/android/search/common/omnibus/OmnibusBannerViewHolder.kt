/*
 * Binds an omnibus banner row by setting a click handler as the binding model and setting the
 * title from the banner type's string resource.
 */
package com.pelratra.android.search.common.omnibus

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.search.common.databinding.AbstractOmnibusBannerBinding

internal class OmnibusBannerViewHolder(
    itemView : View,
    private val omnibusBannerType : OmnibusBannerType,
    private val onDismiss : () -> Unit
) : ItemViewHolder<OmnibusBannerData>(itemView) {

    private val binding = AbstractOmnibusBannerBinding.bind(itemView)

    override fun bind(data : OmnibusBannerData) {

        // A new handler is built on every bind, each wrapping the same dismiss callback.
        val bannerClickHandler = OmnibusBannerClickHandler(onDismiss)
        binding.model = bannerClickHandler
        binding.title.setText(omnibusBannerType.messageResId)
    }
}
