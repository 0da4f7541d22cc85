/*
 * Describes one row of the search modal list: a nullable title, body and icon URL, bound through
 * the search_modal_item layout.
 */
package app.elvavo.modal

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class SearchModalItemCard(
    val title: String?,
    val body: String?,
    val iconUrl: String?
) : AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(
            AppResources.LayoutIds.search_modal_item,
            58
        )
    }
}
