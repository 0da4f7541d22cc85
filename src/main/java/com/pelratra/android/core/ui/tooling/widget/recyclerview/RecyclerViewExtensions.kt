/*
 * Safe-cast accessors for a RecyclerView's adapter and layout manager; each gives null when none
 * is set or it is of another type.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection

val RecyclerView.itemAdapter: ItemCollection<*>?
    get() = (adapter as? ItemCollection<*>)

val RecyclerView.linearLayoutManager: LinearLayoutManager?
    get() = (layoutManager as? LinearLayoutManager)
