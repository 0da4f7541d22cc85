/*
 * Collects the settings for an adapter built from AdapterDelegate objects: view holder factories
 * keyed by view type, one view type resolver, the delegates in order, a click listener and a diff
 * callback that defaults to DefaultDiffCallback. Each config block is applied first, and its
 * factories are then merged with putAll, which overrides entries under the same view type.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import androidx.recyclerview.widget.DiffUtil
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AdapterDelegate

class DelegateItemAdapterBuilder<T : Any> : DelegateAdapterBuilder<T> {

    override val builders: MutableMap<Int, ItemViewHolderFactory<T>> = mutableMapOf()

    /**
     * Can be assigned only once: a second withClassViewHolder or withDelegates call, of either
     * kind, throws IllegalArgumentException here.
     */
    override var onViewTypeListener: ViewTypeProvider? = null
        set(value) {
            require(field == null) { "has already set builders for view types" }
            field = value
        }

    override var onClickListener: ItemClickListener<T>? = null

    override var diffCallback: DiffUtil.ItemCallback<T> = DefaultDiffCallback()

    override val delegates: MutableList<AdapterDelegate<*, out ItemViewHolder<T>>> = mutableListOf()

    /**
     * The listener's second argument is ignored, so only the clicked item reaches the callback.
     */
    override fun onClick(onClick: (T) -> Unit) {
        onClickListener = ItemClickListener { value, _ -> onClick(value) }
    }

    override fun defaultViewHolder(builder: ItemViewHolderFactory<T>) {
        // 0 is the view type used when no delegate handles an item
        builders[0] = builder
    }

    override fun withClassViewHolder(config: ClassBuilderConfig<T>.() -> Unit) {
        val builder = ClassBuilderConfig<T>().apply(config)
        onViewTypeListener = builder.onViewType
        builders.putAll(builder.builders)
    }

    override fun withDelegates(config: DelegateBuilderConfig<T>.() -> Unit) {
        val builder = DelegateBuilderConfig<T>().apply(config)
        onViewTypeListener = builder.onViewType
        builders.putAll(builder.builders)
        delegates.addAll(builder.delegates)
    }
}
