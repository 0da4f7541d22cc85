/*
 * Supplies the recent-locations header row for TextResourceIdHolder items. It creates a holder
 * wired to both dispatchers, styles the header label once per created view, and hands binding to
 * the holder.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import android.widget.TextView
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.model.TextResourceIdHolder
import ui.action.ActionDispatcher

class RecentLocationHeaderAdapter(
    private val actionDispatcher: ActionDispatcher,
    private val eventDispatcher: SmartyEventDispatcher,
) : ItemDelegate<TextResourceIdHolder, RecentLocationHeaderViewHolder>(
    AppResources.LayoutIds.smarty_recent_location_header,
    TextResourceIdHolder::class.java
) {

    /**
     * Styling runs in also after the holder is built, so it happens once per inflated view, not on
     * each bind; the !! throws if the layout lacks recentLocationsText.
     */
    override fun createViewHolder(itemView: View) = RecentLocationHeaderViewHolder(itemView, actionDispatcher, eventDispatcher).also {
        itemView.findViewById<TextView>(AppResources.ViewIds.recentLocationsText)!!.also(::decorateSmartyTextView)
    }

    override fun onBindViewHolder(holder: RecentLocationHeaderViewHolder, data: TextResourceIdHolder) {
        holder.bindTo(data)
    }
}
