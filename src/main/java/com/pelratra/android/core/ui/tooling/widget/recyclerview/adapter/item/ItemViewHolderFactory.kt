package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.view.ViewGroup

/**
 * A factory interface for creating an ItemViewHolder instance.
 *
 * @param T The type of item which is held by the view holder created by this factory.
 */
fun interface ItemViewHolderFactory<T> {

    /**
     * Provides a new instance of an ItemViewHolder for the item type of this
     * factory.
     *
     * @param parent The parent ViewGroup that will contain the new ItemViewHolder
     * @return A new instance of ItemViewHolder
     */
    fun create(parent: ViewGroup): ItemViewHolder<T>
}
