/*
 * A base view holder that records the last bound item before passing it to the subclass's bind,
 * and exposes the item view's context.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable

abstract class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<T> {

    /**
     * Stays null until bindTo first runs.
     */
    var item: T? = null

    protected val context: Context
        get() = itemView.context

    protected abstract fun bind(data: T)

    override fun bindTo(data: T) {
        item = data
        bind(data)
    }
}
