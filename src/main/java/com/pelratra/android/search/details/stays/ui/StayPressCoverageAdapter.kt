/*
 * Supplies press-coverage pull quotes to a RecyclerView, creating a StayPressCoverageViewHolder
 * for each row and binding it to the item at the given position.
 */
package com.pelratra.android.search.details.stays.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.DefaultDiffCallback
import com.pelratra.android.search.details.stays.ui.model.PullQuoteItem

class StayPressCoverageAdapter : ListAdapter<PullQuoteItem, StayPressCoverageViewHolder>(DefaultDiffCallback()) {

    override fun onBindViewHolder(holder: StayPressCoverageViewHolder, position: Int) = holder.bindTo(getItem(position))

    /**
     * viewType is not used, so there is a single row type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StayPressCoverageViewHolder(parent)
}
