/*
 * Serves as the shared base for the fare family list adapters. It diffs BrandedFaresItem lists and
 * holds the selected tab position and a click listener that subclasses invoke.
 */
package com.pelratra.android.elvavo.results.details.flight.dialogs.flightfarescarousel

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.DefaultDiffCallback
import com.pelratra.android.elvavo.model.flight.FareFamily

abstract class FareFamilyAdapter<VH : RecyclerView.ViewHolder> :
    ListAdapter<BrandedFaresItem, VH>(DefaultDiffCallback()) {

    var currentTabPosition: Int? = null
        set(value) {
            val lastTabPosition = field
            field = value
            // Only the old and new rows are rebound: moving from 1 to 3 refreshes rows 1 and 3,
            // and setting the same value does nothing.
            if (lastTabPosition != value) {
                lastTabPosition?.let { notifyItemChanged(it) }
                value?.let { notifyItemChanged(it) }
            }
        }

    /**
     * This is protected so subclass click handlers can call it; while it is null, taps do nothing.
     */
    protected var itemClickedListener: ((FareFamily) -> Unit)? = null

    fun setFlightFaresItemClickedListener(listener: ((FareFamily) -> Unit)?) {
        this.itemClickedListener = listener
    }
}
