/*
 * Collects adapter delegates plus a view holder factory for each, keyed by the delegate's layout
 * id, and hands this config itself to the view type provider.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import com.pelratra.android.core.ui.tooling.widget.recyclerview.AdapterDelegate

class DelegateBuilderConfig<T> {

    @PublishedApi
    internal val builders: MutableMap<Int, ItemViewHolderFactory<T>> = mutableMapOf()

    @PublishedApi
    internal val delegates: MutableList<AdapterDelegate<*, out ItemViewHolder<T>>> = mutableListOf()
    @PublishedApi
    internal val onViewType: ViewTypeProvider = DelegatesViewTypeResolver(this)

    fun addAllDelegates(values: List<AdapterDelegate<T, ItemViewHolder<T>>>) {
        values.forEach { addDelegate(it) }
    }

    fun addDelegate(value: AdapterDelegate<*, out ItemViewHolder<T>>) {
        // The duplicate check runs before either collection changes, so a rejected delegate leaves
        // both untouched. In addAllDelegates, the delegates added before the duplicate stay
        // registered.
        if (builders.contains(value.layoutId)) throw IllegalArgumentException("builder for view type '${value.layoutId}' already added")
        this.delegates.add(value)
        this.builders[value.layoutId] = ItemViewHolderFactory { parent ->
            value.onCreateViewHolder(parent) as ItemViewHolder<T>
        }
    }

}
