/*
 * Diffing list adapter that sends view type lookup, holder creation, binding and click wiring
 * through an ItemDelegate built from a ListConfigImpl. Because that config is a
 * DelegateAdapterBuilder, binding takes the delegate branch. Item ids and the list-change callback
 * come from optional hooks on the same config.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ConfigListAdapter<T : Any>(
    private val config: ListConfigImpl<T>
) : ListAdapter<T, ItemViewHolder<T>>(config.diffCallback), ItemCollection<T> {

    private val defaultItemAdapterDelegate: ItemDelegate<T> = ItemDelegate(config)

    init {
        // Stable ids are on only when an id provider is set; otherwise getItemId returns NO_ID.
        setHasStableIds(config.onItemIdListener != null)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        defaultItemAdapterDelegate.onBindViewHolder(holder, getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        return defaultItemAdapterDelegate.onCreateViewHolder(parent, viewType)
    }

    override fun getItemBy(position: Int): T {
        return getItem(position)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return config.onItemIdListener?.getItemId(item) ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return defaultItemAdapterDelegate.getItemViewType(item)
    }

    override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
        super.onCurrentListChanged(previousList, currentList)
        // Runs after super so the callback sees the committed list, and it receives true when the
        // new list is empty.
        config.onListChanged?.invoke(currentList.isEmpty())
    }
}
