package com.pelratra.android.search.hotels.model.deals

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.BR
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.isFilteredOut
import com.pelratra.android.search.hotels.model.deals.models.FilteredNoDealsItem
import talvavik.TalvavikFilter

/**
 * A decorator for the list of deals displayed on the exploded page, providing functionality to filter for a talvavik
 * selection, to handle empty lists, and to supply decorations for the recycler view.
 *
 * @property items - the items to be displayed
 * @property listDecorations - the list of decorations to be applied to the recycler view on the hotel exploded page
 * @property clearFiltersAction - the 'clear filters' action to be performed from the talvavik filter message item
 *
 */

open class DealItemList (
    protected val items: List<AdapterItem>,
    val listDecorations: List<RecyclerView.ItemDecoration> = listOf(),
    protected val clearFiltersAction: () -> Unit
    ) : AdapterItem {

    /**
     * Holds the unfiltered items until setTalvavik first posts a filtered list.
     */
    val filteredItems = MutableLiveData(items)

    override fun getBindingGenerator(): BindingGenerator {
        return BindingGenerator(R.layout.stay_details_exploded_deals_cardview_list, BR.model)
    }

    /**
     * Indicates if the provided item should be displayed given the selected talvavik filter
     */
    private fun isItemFiltered(item: AdapterItem, talvavik: TalvavikFilter): Boolean {
        // Non-deal items such as banners always return false here.
        return item is HotelProviderDealItem && item.provider.isFilteredOut(talvavik)
    }

    /**
     * Applies the talvavik filter to the currently selected item list and posts the new filtered list to LiveData
     */
    open fun setTalvavik(talvavik: TalvavikFilter) {
        val filteredList = items.filter {
            isItemFiltered(it, talvavik)
        }

        // The posted list is never empty. A lone FilteredNoDealsItem offers the clear-filters
        // action instead.
        val listToSet = if (filteredList.isEmpty()) listOf(FilteredNoDealsItem(
            clearFiltersAction)) else filteredList

        // postValue allows calls off the main thread. Several calls before it dispatches deliver
        // only the last list.
        filteredItems.postValue(listToSet)
    }
}
