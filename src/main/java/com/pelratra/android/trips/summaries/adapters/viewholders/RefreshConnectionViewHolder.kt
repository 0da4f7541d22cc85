/*
 * View holder that hands a refresh-connection item's subscription and listener to the refresh view
 * in its layout.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.databinding.TripsRefreshConnectionItemBinding
import com.pelratra.android.trips.summaries.adapters.items.RefreshEmailConnectionItem

class RefreshConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<RefreshEmailConnectionItem> {

    /**
     * Bound once per holder, so each bind reuses the same views.
     */
    private val binding: TripsRefreshConnectionItemBinding = TripsRefreshConnectionItemBinding.bind(itemView)

    override fun bindTo(item: RefreshEmailConnectionItem?) {
        // A null item leaves the view with whatever it was last given.
        if (item != null) {
            binding.refreshEmailConnectionView.setListener(item.subscription, item.listener)
        }
    }
}
