/*
 * Lets a subclass supply its ViewHolder factory as a constructor lambda, while the layout id and
 * element type go straight to the parent delegate.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder

/**
 * [RecyclerViewItemDelegateWithViewModel] with explicit lambda ViewHolder creator
 */
abstract class LambdaItemDelegate<T: Any>(
    layoutId: Int,
    elementType: Class<T>,
    private val creator: (View) -> ItemViewHolder<T>
) : RecyclerViewItemDelegateWithViewModel<T>(layoutId, elementType) {

    /**
     * Each call runs the lambda on the inflated item view.
     */
    override fun createViewHolder(itemView: View): ItemViewHolder<T> = creator(itemView)
}
