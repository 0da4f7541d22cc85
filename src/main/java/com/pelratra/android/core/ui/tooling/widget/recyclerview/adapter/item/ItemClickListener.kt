package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

/**
 * Listens for clicks on an item of a config adapter.
 *
 * @param T The type of the clicked item.
 */
fun interface ItemClickListener<T> {

    /**
     * @param item The item of the clicked view holder
     * @param holder The view holder that was clicked
     */
    fun click(item: T, holder: ItemViewHolder<T>)
}
