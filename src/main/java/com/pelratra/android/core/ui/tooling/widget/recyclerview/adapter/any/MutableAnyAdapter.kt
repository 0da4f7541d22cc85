package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

/**
 * A mutable version of [BaseAnyAdapter] that gives the possibility to dynamically change the data of
 * the adapter.
 *
 * @see [BaseAnyAdapter]
 */
abstract class MutableAnyAdapter<T : AdapterItem> : BaseAnyAdapter<T>() {

    abstract fun addItem(item: T)

    /**
     * Adds the item at the specific position and notifies about the addition.
     */
    abstract fun addItem(position: Int, item: T)

    /**
     * Adds all items at the end of the current list and notifies about the insertion.
     */
    abstract fun addItems(items: Collection<T>)

    abstract fun getItems(): Collection<T>

    abstract fun moveItem(fromPosition: Int, toPosition: Int)

    abstract fun removeItem(position: Int)

    abstract fun updateItems(newItems: Collection<T>, forceRefresh: Boolean)

    /**
     * Delegates with forceRefresh false, so implementations may diff instead of fully refreshing.
     */
    fun updateItems(items: Collection<T>) {
        updateItems(items, false)
    }

    companion object {
        const val BUILDER = "builder"
    }

}
