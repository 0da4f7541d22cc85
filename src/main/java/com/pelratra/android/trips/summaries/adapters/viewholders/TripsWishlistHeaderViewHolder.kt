/*
 * Binds the wishlist header row with the header text, the action label, and a click on the action
 * that calls the item's optional listener.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.trips.summaries.adapters.items.TripsWishlistHeaderItem
import com.pelratra.android.trips.summaries.databinding.TripsAdapterWishlistHeaderItemBinding
import org.koin.core.component.KoinComponent

/**
 * View holder for wishlist header item.
 */
class TripsWishlistHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<TripsWishlistHeaderItem>, KoinComponent {

    private val binding = TripsAdapterWishlistHeaderItemBinding.bind(itemView)

    override fun bindTo(item: TripsWishlistHeaderItem?) {
        // A null item leaves the row as it was bound before.
        if (item == null) return
        binding.text.setText(item.header)
        binding.action.setText(item.actionTitle)
        // The listener is replaced on each bind, so a recycled header calls only the current
        // item's listener.
        binding.action.setOnClickListener {
            item.actionListener?.call()
        }
    }
}
