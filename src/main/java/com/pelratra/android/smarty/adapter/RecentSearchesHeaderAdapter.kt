/*
 * Layout-only delegate for the recent searches header row; at holder creation it styles the header
 * text and then wraps the row in a ClearHistoryViewHolder that receives both the action dispatcher
 * and the list event dispatcher.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.action.ActionDispatcher
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import com.pelratra.android.frontdoor.searchforms.decorateSmartyTextView
import com.pelratra.android.smarty.model.SmartyHistoryHeaderItem

class RecentSearchesHeaderAdapter(
    private val actionDispatcher: ActionDispatcher,
    private val eventDispatcher: SmartyEventDispatcher
) : LayoutOnlyDelegate<SmartyHistoryHeaderItem>(R.layout.smarty_history_header, SmartyHistoryHeaderItem::class.java) {

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        // The !! means a layout without this text view fails as soon as the holder is created.
        itemView.findViewById<TextView>(R.id.recentSearchesText)!!.apply { decorateSmartyTextView(this) }
        return ClearHistoryViewHolder(itemView, actionDispatcher, eventDispatcher)
    }
}
