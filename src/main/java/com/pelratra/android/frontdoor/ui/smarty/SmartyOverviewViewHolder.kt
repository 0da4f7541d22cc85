package com.pelratra.android.frontdoor.ui.smarty

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.frontdoor.databinding.ItemSmartyExploreOverviewBinding

/**
 * View holder that binds the data for the overview item of smarty options.
 *
 * @param itemView the view to inflate in this view holder.
 */
class SmartyOverviewViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), Bindable<SmartyExploreOptionOverviewItem> {
    /**
     * The binding is created once per view holder and reused each time the holder is rebound to
     * new data.
     */
    private val binding = ItemSmartyExploreOverviewBinding.bind(itemView)

    override fun bindTo(data: SmartyExploreOptionOverviewItem) {
        // No executePendingBindings here, so the views update on the next frame rather than
        // immediately.
        binding.model = data
    }
}
