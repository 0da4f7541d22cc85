/*
 * Collects the settings for an adapter whose items may use view-model delegates: view holder
 * factories keyed by view type, one view type resolver, the delegates, a click listener, a diff
 * callback and default data for missing items. Factories from a config block are merged with
 * putAll, which replaces any factory already stored under the same view type.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import androidx.recyclerview.widget.DiffUtil
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel

class DefaultItemAdapterBuilder<T : Any> : DefaultAdapterBuilder<T> {

    /**
     * Reading this before the two-argument defaultViewHolder has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var defaultItemData: T

    override val builders: MutableMap<Int, ItemViewHolderFactory<T>> = mutableMapOf()

    /**
     * Only one resolver may be assigned: a second call to withClassViewHolder or withDelegates, or
     * one call of each, throws IllegalArgumentException here, before that call's factories are
     * copied.
     */
    override var onViewTypeListener: ViewTypeProvider? = null
        set(value) {
            require(field == null) { "has already set builders for view types" }
            field = value
        }

    override var onClickListener: ItemClickListener<T>? = null

    override var diffCallback: DiffUtil.ItemCallback<T> = DefaultDiffCallback()

    override val delegates: MutableList<RecyclerViewItemDelegateWithViewModel<out T>> = mutableListOf()

    override fun onClick(onClick: (T) -> Unit) {
        onClickListener = ItemClickListener { value, _ -> onClick(value) }
    }

    override fun defaultViewHolder(builder: ItemViewHolderFactory<T>) {
        // 0 is the view type used when no delegate handles an item
        builders[0] = builder
    }

    override fun defaultViewHolder(builder: ItemViewHolderFactory<T>, defaultData: T) {
        builders[0] = builder
        this.defaultItemData = defaultData
    }

    override fun withClassViewHolder(config: ClassBuilderConfig<T>.() -> Unit) {
        val builder = ClassBuilderConfig<T>().apply(config)
        onViewTypeListener = builder.onViewType
        builders.putAll(builder.builders)
    }

    override fun withDelegates(config: DelegateBuilderPagingConfig<T>.() -> Unit) {
        val builder = DelegateBuilderPagingConfig<T>().apply(config)
        onViewTypeListener = builder.onViewType
        builders.putAll(builder.builders)
        delegates.addAll(builder.delegates)
    }
}
