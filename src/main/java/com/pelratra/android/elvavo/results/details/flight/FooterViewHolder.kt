/*
 * Binds the footer row: its text is shown only when the list can collapse, and a tap runs the
 * item's toggle action.
 */
package com.pelratra.android.elvavo.results.details.flight

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.databinding.FooterItemBinding
import com.pelratra.android.elvavo.results.details.flight.AmenitiesListItem.FooterItem

class FooterViewHolder(private val binding: FooterItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FooterItem) {
        binding.toggleText.isVisible = item.showBottomView
        binding.toggleText.text = item.text

        // Set on every bind so a recycled holder calls the current item's action, not a stale one.
        binding.toggleText.setOnClickListener { item.onTextClick() }
    }
}
