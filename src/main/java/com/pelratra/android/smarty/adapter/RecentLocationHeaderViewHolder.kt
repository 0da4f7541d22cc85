/*
 * Shows the recent-locations header text and wires its clear button. A tap dispatches a
 * ClearRecentLocationsDialogAction carrying a callback; when that callback is invoked, it
 * dispatches RecentSearchesClearItem through the Smarty dispatcher.
 */
package com.pelratra.android.smarty.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.smarty.ClearRecentLocationsDialogAction
import com.pelratra.android.smarty.model.TextResourceIdHolder
import ui.action.ActionDispatcher

class RecentLocationHeaderViewHolder(
    itemView: View,
    actionDispatcher: ActionDispatcher,
    eventDispatcher: SmartyEventDispatcher,
) : RecyclerView.ViewHolder(itemView) {

    private val recentLocationsTextView: TextView = itemView.findViewById<TextView>(AppResources.ViewIds.recentLocationsText)!!

    init {
        // Set once in init because the callback does not depend on the bound item; the !! throws
        // if the layout has no clear view.
        itemView.findViewById<View>(AppResources.ViewIds.clear)!!.setOnClickListener {
            actionDispatcher.dispatch(ClearRecentLocationsDialogAction { eventDispatcher.dispatch(RecentSearchesClearItem) })
        }
    }

    fun bindTo(header: TextResourceIdHolder) {
        recentLocationsTextView.setText(header.textResId)
    }
}
