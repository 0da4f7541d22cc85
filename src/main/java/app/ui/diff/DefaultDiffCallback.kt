/*
 * Compares old and new adapter item lists by position and hands each pair to one item-level
 * callback. Every method first looks up both positions with getOrNull, so an out-of-range index
 * gives null instead of throwing. When either item is missing, it logs an error recording which
 * items were null and both positions, then returns false rather than asking the item callback.
 */
package app.ui.diff

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AnyDiffCallback
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.DefaultDiffCallback as DefaultDiffItemCallback
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras

class DefaultDiffCallback(oldList: List<AdapterItem>, newList: List<AdapterItem>) : AnyDiffCallback<AdapterItem>(oldList, newList) {

    /**
     * One instance is reused for every comparison in this diff.
     */
    private val diffItemCallback = DefaultDiffItemCallback<AdapterItem>()

    /**
     * Logs only whether each item was null, never the items themselves, together with both
     * indexes.
     */
    private fun trackInvalidItems(oldItem: AdapterItem?, newItem: AdapterItem?, oldItemPosition: Int, newItemPosition: Int) {
        AppLog.errorWithExtras("DefaultDiffItemCallback", "Unavailable items to check") {
            addExtra("oldItemNull", oldItem == null)
            addExtra("newItemNull", newItem == null)
            addExtra("oldItemPosition", oldItemPosition)
            addExtra("newItemPosition", newItemPosition)
        }
    }

    /**
     * For example, old index 5 against a three-item old list logs oldItemNull true and returns
     * false, so the pair counts as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)
        return if (oldItem != null && newItem != null) {
            diffItemCallback.areContentsTheSame(oldItem, newItem)
        } else {
            trackInvalidItems(oldItem, newItem, oldItemPosition, newItemPosition)
            false
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)
        return if (oldItem != null && newItem != null) {
            diffItemCallback.areItemsTheSame(oldItem, newItem)
        } else {
            trackInvalidItems(oldItem, newItem, oldItemPosition, newItemPosition)
            false
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)
        return if (oldItem != null && newItem != null) {
            diffItemCallback.getChangePayload(oldItem, newItem)
        } else {
            trackInvalidItems(oldItem, newItem, oldItemPosition, newItemPosition)
            false
        }
    }
}
