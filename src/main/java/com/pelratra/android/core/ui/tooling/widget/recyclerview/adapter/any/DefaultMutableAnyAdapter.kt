/*
 * Keeps items in a mutable list and pairs each change with the matching RecyclerView notification.
 * updateItems replaces the whole list. It dispatches a DiffUtil result when a builder is given and
 * no refresh is forced; otherwise it reports a full data set change.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import java.util.Collections

open class DefaultMutableAnyAdapter<T : AdapterItem>(
    private val items: MutableList<T> = mutableListOf(),
    private val diffCallbackBuilder: DiffCallbackBuilder? = null
) : MutableAnyAdapter<T>(), ItemCollection<T> {

    override fun getItemCount(): Int = items.size

    override fun addItem(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    override fun getItemBy(position: Int): T = getItem(position)

    override fun getItem(position: Int): T = items[position]

    override fun addItem(position: Int, item: T) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    override fun addItems(items: Collection<T>) {
        // The start position is the size before appending, so two items added to a list of three
        // are inserted at 3.
        val startPosition = itemCount
        this.items.addAll(items)
        notifyItemRangeInserted(startPosition, items.size)
    }

    override fun getItems(): Collection<T> = items

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // For [A, B, C] moving 0 to 2, removing A gives [B, C], then inserting at 2 gives [B, C,
        // A].
        items.add(toPosition, items.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateItems(newItems: Collection<T>, forceRefresh: Boolean) {
        // The snapshot is taken before the list is cleared so the diff compares against the old
        // contents.
        val oldItems = items.toList()
        val diffResult = diffCallbackBuilder?.takeIf { !forceRefresh }?.let {
            val diffCallbackResult = it(oldItems, newItems.toList())
            DiffUtil.calculateDiff(diffCallbackResult)
        }
        items.clear()
        items.addAll(newItems)
        if (diffResult == null) {
            notifyDataSetChanged()
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }

}
