/*
 * An adapter delegate that claims data objects that are instances of a given class and binds them
 * to ViewHolders built by a binding generator; that generator's layout also serves as the
 * delegate's layout id. Binding flows from the untyped internal entry, through a cast, to the
 * size-aware hook, which by default forwards to the two-argument hook.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

abstract class TypedViewBindingAdapter<T>(
    private val elementType: Class<T>
) : AdapterDelegate<T, AnyItemViewHolder<*>> {

    override val layoutId: Int
        get() = bindingGenerator.getLayout()

    abstract val bindingGenerator: AdapterItem.BindingGenerator

    override fun handlesDataObject(data: Any?): Boolean = elementType.isInstance(data)

    override fun cast(data: Any?) = elementType.cast(data)

    protected open fun onBindViewHolder(
        holder: AnyItemViewHolder<*>,
        data: T
    ) {
    }

    protected open fun onBindViewHolder(
        holder: AnyItemViewHolder<*>,
        data: T,
        dataObjectsSize: Int
    ) {
        // Subclasses that don't need the collection size can override only the two-argument
        // version.
        onBindViewHolder(holder, data)
    }

    override fun onBindViewHolderInternal(
        holder: RecyclerView.ViewHolder,
        data: Any?,
        dataObjectsSize: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        onBindViewHolder(holder as AnyItemViewHolder<*>, cast(data), dataObjectsSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup): AnyItemViewHolder<*> {
        return bindingGenerator.getViewBindingViewHolder(parent)
    }
}
