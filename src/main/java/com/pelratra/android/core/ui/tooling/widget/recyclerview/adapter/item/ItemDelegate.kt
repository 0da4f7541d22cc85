package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.view.ViewGroup

internal class ItemDelegate<T : Any>(private val config: BaseAdapterBuilder<T>) {

    /**
     * Gets the integer view type of the item.
     *
     * This method retrieves the view type based on the configuration or defaults to a
     * pre-defined view type if no specific type is provided.
     *
     * @param item The item for which the view type is being determined.
     * @return The integer representing the view type of the item. If a view type listener is
     * configured, the view type will be resolved using it. Otherwise, a default view type is returned.
     */
    fun getItemViewType(item: T?): Int {
        // With no provider, every item maps to VIEW_TYPE_DEFAULT.
        return config.onViewTypeListener?.getViewType(item) ?: ItemViewTypes.VIEW_TYPE_DEFAULT
    }

    fun onBindViewHolder(holder: ItemViewHolder<T>, item: T?, itemCount: Int) {
        // A config that is neither builder kind binds nothing.
        when (config) {
            is DelegateAdapterBuilder<T> -> {
                config.delegates.bindAdapterDelegate(item, holder, itemCount)
            }
            is DefaultAdapterBuilder<T> -> {
                config.delegates.bindItemDelegates(item, holder, itemCount, config.defaultItemData)
            }
        }
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        // An unknown type falls back to the default-type factory, else throws
        // NoSuchElementException.
        val builder = config.builders[viewType]
            ?: config.builders[ItemViewTypes.VIEW_TYPE_DEFAULT]
            ?: throw NoSuchElementException("builder for view type '$viewType' not available")
        return builder.create(parent).apply {
            config.onClickListener?.let { listener ->
                itemView.setOnClickListener {
                    // The holder's item is read when the click happens, so a rebound holder
                    // reports its current item; clicks are ignored while it is null.
                    val realItem = item ?: return@setOnClickListener
                    listener.click(realItem, this)
                }
            }
        }
    }
}
