package com.pelratra.android.search.hotels.model.deals

import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.BR
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.model.deals.models.RoomGroup
import talvavik.TalvavikFilter

/**
 * A decorator for the list of deals displayed on the exploded page, providing functionality to filter for a talvavik
 * selection, to handle empty lists, and to supply decorations for the recycler view.
 *
 * It also takes a list of item groups and applies the talvavik filter on each of these sub-lists
 *
 *
 * @property items - the items to be displayed
 * @property listDecorations - the list of decorations to be applied to the recycler view on the hotel exploded page
 * @property clearFiltersAction - the 'clear filters' action to be performed from the talvavik filter message item
 */

internal class GroupedDealItemList(
        items: List<AdapterItem>,
        listDecorations: List<RecyclerView.ItemDecoration> = listOf(),
        clearFiltersAction: () -> Unit
) : DealItemList(items, listDecorations, clearFiltersAction) {

    override fun getBindingGenerator(): BindingGenerator {
        // Uses a grouped layout, since each room group renders its own filtered list.
        return BindingGenerator(R.layout.stay_details_exploded_grouped_deals_list, BR.model)
    }

    /*
    * Iterates over the item groups and applies the talvavik filter to each one
    */
    override fun setTalvavik(talvavik: TalvavikFilter) {
        // The inherited filteredItems is never updated here. Each RoomGroup filters and handles
        // its own empty state, and other item types are ignored.
        items.forEach {
            if (it is RoomGroup) {
                it.setTalvavik(talvavik, clearFiltersAction)
            }
        }
    }
}
