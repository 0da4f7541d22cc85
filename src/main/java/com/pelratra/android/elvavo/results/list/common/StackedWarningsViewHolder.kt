/*
 * Shows a list of search display messages as one card. A pluralized title carries the count, and
 * an inner RecyclerView holds one banner per message. When isForcedExpandableMessages is set,
 * tapping the header toggles the inner list and flips the chevron. The expanded flag lives on the
 * holder, not in the bound data.
 */
package com.pelratra.android.elvavo.results.list.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

class StackedWarningsViewHolder(itemView: View, private val isForcedExpandableMessages: Boolean) :
    ItemViewHolder<SearchDisplayMessageList>(itemView) {

    private val adapter = DefaultMutableAnyAdapter<AdapterItem>()

    private val icon: ImageView = itemView.findViewById(R.id.icon)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val messages: RecyclerView = itemView.findViewById(R.id.messages)
    private val chevron: ImageView = itemView.findViewById(R.id.chevron)

    /**
     * Starts collapsed and is not reset in bind, so a recycled holder keeps its last expanded
     * state.
     */
    private var expanded = false

    init {
        messages.adapter = adapter
        val decoration = SpacingItemDecoration(
            bottom = itemView.context.resources.getDimensionPixelSize(R.dimen.gap_small)
        )
        messages.addItemDecoration(decoration)
        // Sets up the header before any data arrives. With a count of 0, the chevron is hidden
        // and, when forced expandable, the list starts collapsed.
        updateHeaderTitle(0)
    }

    override fun bind(data: SearchDisplayMessageList) {
        itemView.setClipToOutline(true)

        val context = itemView.context
        // Each message is wrapped in a SearchDisplayMessageBanner, replacing the adapter's
        // previous items.
        adapter.updateItems(data.messages.map { SearchDisplayMessageBanner(it, context) })

        updateHeaderTitle(data.messages.size)
    }

    private fun updateExpandedState() {
        messages.isVisible = expanded
        ViewBindingAdapters.setFlipped(chevron, expanded)
    }

    private fun updateHeaderTitle(messagesCount: Int) {
        icon.setImageResource(R.drawable.ic_info_black)
        title.text = itemView.context.resources.getQuantityString(
            R.plurals.SEARCH_RESULTS_LIST_STACKED_WARNINGS_TITLE,
            messagesCount
        )
        // Without the flag, the chevron and list visibility are left as the layout defines them.
        if (isForcedExpandableMessages) {
            // For example, 3 messages show the chevron. With 0 it is hidden, but the header still
            // toggles.
            chevron.isVisible = messagesCount > 0
            // Each call replaces the header's click listener, so repeated binds do not stack
            // toggles.
            itemView.findViewById<View>(R.id.header).setOnClickListener {
                expanded = expanded.not()
                updateExpandedState()
            }
            // Applies the current flag immediately so the list and chevron match it after every
            // bind.
            updateExpandedState()
        }
    }
}
