/*
 * Contract for the no-results or low-results list entry: explanation texts, a clear-all button,
 * and a nested list of adapter items with their own decorations and layout manager.
 */
package com.pelratra.android.elvavo.results.list.common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import app.trips.entry.SearchResultItem

interface NoOrLowResultsDisplay : SearchResultItem {
    val explanationTitleText: CharSequence?
    val explanationSubtitleText: CharSequence?
    val clearAllButtonVisibility: Int
    val onClearAllButtonClick: View.OnClickListener
    val recyclerViewItemDecorations: List<RecyclerView.ItemDecoration>
    val items: List<AdapterItem>
    /**
     * Takes a Context so the implementation can build the manager against the caller's view.
     */
    fun getRecyclerViewLayoutManager(context: Context): RecyclerView.LayoutManager
}
