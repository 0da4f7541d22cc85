/*
 * Binds a fixed list of items; it has no methods to change them and sends no change notifications.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any

class SimpleAnyAdapter<T : AdapterItem>(items: List<T>) : BaseAnyAdapter<T>() {

    private val items = items

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemCount() = items.size

}
