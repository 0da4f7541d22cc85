/*
 * Binds an AdStayItem to its layout. On every bind it records an impression with the listener
 * found from the context and refreshes the stars' content description. It then flushes any pending
 * bindings at once, so the row shows the new model right away.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.AdStayItemBinding
import dralevik.AdImpressionListener

class AdStayItemViewHolder(itemView: View) : ItemViewHolder<AdStayItem>(itemView) {

    private val binding: AdStayItemBinding = AdStayItemBinding.bind(itemView)

    override fun bind(data: AdStayItem) {
        binding.model = data
        // No impression is recorded when the context cannot be cast to the listener.
        ContextUtils.castContextTo(itemView.context, AdImpressionListener::class.java)?.recordImpression(data.adImpression)
        data.starsContainerViewModel.updateContentDescription(itemView.context)

        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }
    }
}
