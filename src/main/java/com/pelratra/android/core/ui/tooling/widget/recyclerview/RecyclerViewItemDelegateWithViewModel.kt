package com.pelratra.android.core.ui.tooling.widget.recyclerview

import androidx.annotation.LayoutRes
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

/**
 * Delegate for rows of [elementType] whose holder binds the item itself: the item (its view
 * model) is handed to [ItemViewHolder.bindTo].
 */
abstract class RecyclerViewItemDelegateWithViewModel<T>(
    @LayoutRes layoutId: Int,
    elementType: Class<T>
) : ItemDelegate<T, ItemViewHolder<T>>(layoutId, elementType) {

    override fun onBindViewHolder(holder: ItemViewHolder<T>, data: T) {
        holder.bindTo(data)
    }
}
