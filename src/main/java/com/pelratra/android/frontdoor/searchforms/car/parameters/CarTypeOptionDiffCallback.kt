/*
 * Compares old and new adapter lists for a RecyclerView diff, and only CarTypeOptionItem entries
 * can match. The title decides whether two rows are the same item, and the selection flag decides
 * whether its content changed. An out-of-range position or any other item type makes both checks
 * return false.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AnyDiffCallback

class CarTypeOptionDiffCallback(
    oldList: List<AdapterItem>,
    newList: List<AdapterItem>
) : AnyDiffCallback<AdapterItem>(oldList, newList) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition) as? CarTypeOptionItem
        val newItem =  newList.getOrNull(newItemPosition) as? CarTypeOptionItem

        if (oldItem == null || newItem == null) return false

        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition) as? CarTypeOptionItem
        val newItem =  newList.getOrNull(newItemPosition) as? CarTypeOptionItem

        if (oldItem == null || newItem == null) return false

        // Only selection state counts as content, so results, price and visibility values are not
        // compared here.
        return oldItem.isSelected == newItem.isSelected
    }
}
