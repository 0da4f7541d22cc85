/*
 * Passes the item's subscription and listener to the refresh-email-connection view, which takes
 * care of everything shown in it.
 */
package com.pelratra.android.trips.details.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.databinding.RefreshEmailConnectionBinding
import com.pelratra.android.trips.details.items.timeline.RefreshEmailConnectionItem

class RefreshEmailConnectionViewHolder(view: View) : RecyclerView.ViewHolder(view), Bindable<RefreshEmailConnectionItem?> {

    private val binding = RefreshEmailConnectionBinding.bind(view)

    override fun bindTo(item: RefreshEmailConnectionItem?) {
        // A null item leaves the listener from the previous bind on the view.
        item?.apply {
            binding.refreshEmailConnectionView.setListener(item.subscription, item.listener)
        }
    }
}
