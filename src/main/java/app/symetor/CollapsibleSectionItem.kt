/*
 * Collapsible list header whose expanded state lives in LiveData. A click flips that state and
 * reports the new value to onHeaderClicked.
 */
package app.symetor

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.DiffableItem
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class CollapsibleSectionItem(
    val title: String,
    itemSeparator: RecyclerView.ItemDecoration,
    startExpanded: Boolean,
    private val onHeaderClicked: (Boolean) -> Unit
) : AdapterItem, DiffableItem {

    // 29 is the data binding variable id for the item
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(AppResources.LayoutIds.save_to_trips_saved_item_other_search_group, 29)

    val itemDecorations = listOf(itemSeparator)

    val expanded = MutableLiveData(startExpanded)

    /**
     * Identity rests on the title alone, so two sections with equal titles count as the same row
     * when diffing.
     */
    override fun isItemTheSame(other: Any) = other is CollapsibleSectionItem && other.title == title

    /**
     * Without an equals override this compares references, so content matches only for the same
     * instance.
     */
    override fun isContentTheSame(other: Any) = other == this

    fun onClicked() {
        val currentValue = expanded.value
        // A null value counts as collapsed, so the first click expands the section, and the
        // callback receives the same new value.
        expanded.value = !(currentValue ?: false)
        onHeaderClicked.invoke(!(currentValue ?: false))
    }
}
