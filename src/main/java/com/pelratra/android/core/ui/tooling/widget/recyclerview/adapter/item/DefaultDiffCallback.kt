/*
 * Tells DiffUtil whether two items are the same entry and have the same contents. It uses the
 * item's own DiffableItem checks when the old item implements that interface, and equals
 * otherwise.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.ui.diff.DiffableItem

class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when (oldItem) {
        is DiffableItem -> oldItem.isContentTheSame(newItem)
        else -> oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (oldItem) {
        is DiffableItem -> oldItem.isItemTheSame(newItem)
        else -> oldItem == newItem
    }

    /**
     * Null means there is no partial payload, so a non-diffable item is rebound in full.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? = when (oldItem) {
        is DiffableItem -> oldItem.getChangePayload(newItem)
        else -> null
    }
}
