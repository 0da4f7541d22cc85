/*
 * Tells list diffing whether two adapter items are the same photo, matching HotelPhotoAdapterItem
 * entries by their image URL.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AnyDiffCallback

public class HotelPhotosDiffCallback(oldList: List<AdapterItem>, newList: List<AdapterItem>) : AnyDiffCallback<AdapterItem>(oldList, newList) {
    /**
     * Positions outside either list give null through getOrNull and so return false; items of any
     * other type never match, even when they are equal.
     */
    public override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem: AdapterItem? = oldList.getOrNull(oldItemPosition)
        val newItem: AdapterItem? = newList.getOrNull(newItemPosition)
        if (oldItem != null && newItem != null) {
            return oldItem::class.isInstance(newItem) &&
            oldItem is HotelPhotoAdapterItem && newItem is HotelPhotoAdapterItem && oldItem.imageUrl == newItem.imageUrl
        }
        return false
    }

    /**
     * Always true, so a pair matched by areItemsTheSame is never treated as changed content.
     */
    public override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
}
