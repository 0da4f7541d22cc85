/*
 * Gives positional, nullable access to items, along with their total count.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

interface ItemCollection<T> {
    fun getItemBy(position: Int): T?
    fun getItemCount(): Int
}
