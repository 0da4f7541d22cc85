/*
 * Binds one data item to its view holder by handing it to the first delegate, in list order, that
 * accepts it, or else binding it directly. The two public paths differ on a null item: one logs an
 * error with the holder's adapter position, and the other binds a default object supplied by the
 * caller.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import com.pelratra.android.core.ui.tooling.widget.recyclerview.AdapterDelegate
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

/**
 * A null item is never bound, so the holder keeps whatever it showed before.
 */
private fun <T : Any> bind(item: T?, holder: ItemViewHolder<T>) {
    item?.let {
        holder.bindTo(it)
    } ?: run {
        AppLog.errorWithExtras(message = "No binding found for data item") {
            addExtra("itemPosition", holder.bindingAdapterPosition)
        }
    }
}

internal fun <T : Any> List<AdapterDelegate<*, out ItemViewHolder<T>>>.bindAdapterDelegate(
    item: T?,
    holder: ItemViewHolder<T>,
    itemCount: Int
) = find { delegate -> delegate.handlesDataObject(item) }?.onBindViewHolderInternal(holder, item, itemCount)
    ?: bind(item, holder)

private fun <T> bindAllowingNull(
    item: T?,
    holder: ItemViewHolder<T>,
    defaultData: T
) = item?.let { holder.bindTo(it) } ?: holder.bindTo(defaultData)

internal fun <T> List<RecyclerViewItemDelegateWithViewModel<out T>>.bindItemDelegates(
    item: T?,
    holder: ItemViewHolder<T>,
    itemCount: Int,
    defaultData: T
) = find { it.handlesDataObject(item) }?.onBindViewHolderInternal(holder, item, itemCount)
    ?: bindAllowingNull(item, holder, defaultData)
