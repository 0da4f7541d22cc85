package com.pelratra.android.trips.summaries.adapters.items

import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback

/**
 * Base for trips-list rows. Rows match by itemId, and by default content equality is id
 * equality too, so subclasses override equals to detect content changes.
 */
abstract class AbstractTripItem : ItemDiffCallback.DiffItem {
    abstract val itemId: String

    override fun isItemTheSame(newItem: ItemDiffCallback.DiffItem?): Boolean =
        newItem is AbstractTripItem && newItem.itemId == itemId

    override fun isContentTheSame(newItem: ItemDiffCallback.DiffItem?): Boolean = equals(newItem)

    override fun equals(other: Any?): Boolean = other is AbstractTripItem && other.itemId == itemId
}
