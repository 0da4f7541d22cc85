package com.pelratra.android.core.ui.tooling.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * An [ItemListAdapter] whose rows are made and bound by the given delegates (the first one that handles an item draws
 * it). It starts with no items; callers hand them over with setItems or setAndUpdateItems.
 */
class DelegateAdapter<T>(
    delegates: Collection<AdapterDelegate<out T, out RecyclerView.ViewHolder>>,
) : ItemListAdapter<T>() {

    init {
        manager = DelegateManager<T>().apply { addDelegates(delegates) }
        dataObjects = emptyList()
    }
}
