/*
 * Paging adapter that sends view types, holder creation and binding through an ItemDelegate built
 * from a PagingConfigImpl, so binding passes that config's default item data.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter

class PagingItemAdapter<T : Any>(
    config: PagingConfigImpl<T>
) : PagingDataAdapter<T, ItemViewHolder<T>>(config.diffCallback), ItemCollection<T> {

    private val defaultItemAdapterDelegate: ItemDelegate<T> = ItemDelegate(config)

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        defaultItemAdapterDelegate.onBindViewHolder(holder, getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        return defaultItemAdapterDelegate.onCreateViewHolder(parent, viewType)
    }

    /**
     * getItem returns null for a placeholder position, so callers must handle a null item, and the
     * same null reaches the view type provider and binding.
     */
    override fun getItemBy(position: Int): T? {
        return getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return defaultItemAdapterDelegate.getItemViewType(item)
    }
}
