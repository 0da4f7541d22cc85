/*
 * Maps item classes to view holder factories. Each factory is stored under the hash code of a Java
 * class, and the paired provider derives the same key from an item's runtime class, so lookup
 * matches the exact class and not a superclass.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import kotlin.reflect.KClass

class ClassBuilderConfig<T : Any> {

    @PublishedApi
    internal val builders: MutableMap<Int, ItemViewHolderFactory<T>> = mutableMapOf()

    @PublishedApi
    internal val onViewType: ViewTypeProvider = ClassViewTypeProvider()

    fun addBuilder(
        viewType: KClass<out T>,
        builder: ItemViewHolderFactory<T>,
    ) {
        // Registering the same class twice keeps only the last factory.
        this.builders[viewType.java.hashCode()] = builder
    }

    fun addDelegate(
        viewType: KClass<out T>,
        delegate: RecyclerViewItemDelegateWithViewModel<out T>,
    ) {
        val key = viewType.java.hashCode()
        builders[key] = ItemViewHolderFactory { parent ->
            delegate.onCreateViewHolder(parent) as ItemViewHolder<T>
        }
    }
}
