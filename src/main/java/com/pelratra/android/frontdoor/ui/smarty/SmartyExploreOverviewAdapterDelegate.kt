/*
 * Lets a RecyclerView show SmartyExploreOptionOverviewItem rows: handlesDataObject claims only
 * that type, createViewHolder wraps each inflated item_smarty_explore_overview view, and
 * onBindViewHolder hands the item to the holder's bindTo.
 */
package com.pelratra.android.frontdoor.ui.smarty

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate
import com.pelratra.android.frontdoor.R

/**
 * Adapter delegate that inflates and binds the view of smarty overviews.
 */
internal class SmartyExploreOverviewAdapterDelegate : ItemDelegate<SmartyExploreOptionOverviewItem, SmartyOverviewViewHolder>(
    R.layout.item_smarty_explore_overview, SmartyExploreOptionOverviewItem::class.java
) {

    override fun createViewHolder(itemView: View): SmartyOverviewViewHolder {
        return SmartyOverviewViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SmartyOverviewViewHolder?, data: SmartyExploreOptionOverviewItem) {
        // With a null holder the safe call skips binding, so nothing is shown and nothing is
        // thrown.
        holder?.bindTo(data)
    }

    override fun handlesDataObject(data: Any?): Boolean = data is SmartyExploreOptionOverviewItem

}
