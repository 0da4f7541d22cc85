/*
 * Binds an empty-state banner in which the icon, the text and the button are each visible only
 * when the item supplies a value for them.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.trips.summaries.adapters.items.EmptyBannerItem
import com.pelratra.android.trips.summaries.databinding.TripsAdapterEmptyBannerBinding

class TripsMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<EmptyBannerItem> {
    private val binding = TripsAdapterEmptyBannerBinding.bind(itemView)

    override fun bindTo(item: EmptyBannerItem) {
        binding.messageIcon.apply {
            // With a null iconRes the image is not reset; the view is only hidden on the next
            // line.
            item.iconRes?.let { FS.Resources_setImageResource(this, it) }
            isVisible = item.iconRes != null
        }
        binding.text.apply {
            item.text?.let { setText(it) }
            isVisible = item.text != null
        }
        binding.link.apply {
            item.buttonText?.let { setText(it) }
            isVisible = item.buttonText != null
            // The listener is always set, so a button whose item has a null onButtonClick does
            // nothing when clicked.
            setOnClickListener { item.onButtonClick?.invoke() }
        }
    }
}
