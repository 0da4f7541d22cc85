/*
 * Adds optional item-id and list-emptiness hooks to a delegate-based builder. Each setter replaces
 * any earlier hook, and ConfigListAdapter reads both.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

class ListConfigImpl<T : Any> : DelegateAdapterBuilder<T> by DelegateItemAdapterBuilder() {
    internal var onItemIdListener: ItemIdProvider<T>? = null
    internal var onListChanged: ((empty: Boolean) -> Unit)? = null

    fun onItemId(onItemId: ItemIdProvider<T>) {
        this.onItemIdListener = onItemId
    }

    fun onListChanged(change: (empty: Boolean) -> Unit) {
        this.onListChanged = change
    }
}
