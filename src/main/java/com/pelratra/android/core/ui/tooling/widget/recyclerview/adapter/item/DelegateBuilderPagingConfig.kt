/*
 * Gathers view-model delegates in the order they are added and registers a view holder factory for
 * each under its layoutId, which also serves as its view type. The resolver reads this config's
 * delegates at lookup time.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel

class DelegateBuilderPagingConfig<T : Any> {

    internal val builders: MutableMap<Int, ItemViewHolderFactory<T>> = mutableMapOf()

    internal val delegates: MutableList<RecyclerViewItemDelegateWithViewModel<out T>> = mutableListOf()

    internal val onViewType = DelegateBuilderViewTypeResolver(this)

    fun addAllDelegates(values: List<RecyclerViewItemDelegateWithViewModel<out T>>) = values.forEach(::addDelegate)

    fun addDelegate(value: RecyclerViewItemDelegateWithViewModel<out T>) {
        // A second delegate with the same layoutId is rejected, because each view type maps to
        // exactly one factory.
        require(!builders.containsKey(value.layoutId)) { "builder for view type '${value.layoutId}' already added" }
        delegates.add(value)

        builders[value.layoutId] = ItemViewHolderFactory { parent -> value.onCreateViewHolder(parent) as ItemViewHolder<T> }
    }
}
