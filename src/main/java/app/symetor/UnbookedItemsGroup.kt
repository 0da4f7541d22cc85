/*
 * Describes a titled group row for unbooked items. It carries one separator decoration and a
 * callback that receives the id of the chosen popup-menu item.
 */
package app.symetor

import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

internal data class UnbookedItemsGroup(
    val title: String,
    private val onMenuItemClicked: (Int) -> Boolean,
    private val itemSeparator: RecyclerView.ItemDecoration
) : AdapterItem {

    /**
     * Built once when the object is created, this list holds only the separator passed in.
     */
    val itemDecorations: List<RecyclerView.ItemDecoration> = listOf(itemSeparator)

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.save_to_trips_cart_unbooked_item_group, 29)

    @Suppress("unused")
    fun onClicked(view: View) {
        PopupMenu(view.context, view).apply {
            // The callback's Boolean result tells PopupMenu whether the click was handled. The
            // listener is set before the menu is inflated and shown.
            setOnMenuItemClickListener { onMenuItemClicked(it.itemId) }
            menuInflater.inflate(R.menu.shoppingcart_unbooked_group_menu, menu)
            show()
        }
    }

}
