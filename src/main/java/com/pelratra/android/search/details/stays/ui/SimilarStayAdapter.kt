/*
 * Feeds a list of similar-stay models into a RecyclerView, building a SimilarStayViewHolder for
 * each row and handing it the item at the bound position.
 */
package com.pelratra.android.search.details.stays.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.DefaultDiffCallback
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsSimilarStayModel

class SimilarStayAdapter : ListAdapter<StaysDetailsSimilarStayModel, SimilarStayViewHolder>(DefaultDiffCallback()) {

    override fun onBindViewHolder(holder: SimilarStayViewHolder, position: Int) = holder.bindTo(getItem(position))

    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimilarStayViewHolder(parent)
}
