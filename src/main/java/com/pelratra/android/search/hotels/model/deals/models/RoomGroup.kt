/*
 * Models one titled group of deal rows that shows either its first numToDisplay rows or all of
 * them. The expanded flag and the current filtered list are both MutableLiveData inputs to the
 * MediatorLiveData results, which recomputes the visible slice whenever either input changes.
 * onGroupClicked flips the flag and setTalvavik replaces the list, so their effects reach the UI
 * only through results. The label text and the toggle visibility are mapped from the same two
 * inputs.
 */
package com.pelratra.android.search.hotels.model.deals.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import app.extensions.falseIfNull
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.HotelSearchHost
import com.pelratra.android.search.hotels.isFilteredOut
import com.pelratra.android.search.hotels.model.deals.HotelProviderDealItem
import talvavik.TalvavikFilter
import kotlin.math.min

data class RoomGroup(
    val groupTitle: String,
    val listItemDecoration: List<RecyclerView.ItemDecoration> = listOf(),
    private val numToDisplay: Int,
    private val items: List<AdapterItem>,
) : AdapterItem {

    private val localizedShowLessMessage = HotelResources.StringResources.STAY_DEAL_TAB_GROUPED_DEALS_SEE_LESS
    private val localizedShowMoreMessage = HotelResources.StringResources.STAY_DEAL_TAB_GROUPED_DEALS_SEE_MORE
    val expanded = MutableLiveData(false)
    /**
     * Starts with the full list; results trims it to numToDisplay while collapsed.
     */
    val filteredItems = MutableLiveData(
        // The full list; results applies the numToDisplay limit
        items
    )
    val results = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(expanded) {
            // Falls back to an empty list while no filtered list is set, so setResults never
            // receives null.
            this.postValue(setResults(it, filteredItems.value ?: listOf()))
        }
        addSource(filteredItems) { list ->
            this.postValue(setResults(expanded.value.falseIfNull(), list))
        }
    }

    /**
     *  Toggles whether the whole group or only its first items are shown.
     */
    fun onGroupClicked() {
        val isExpanded = expanded.value.falseIfNull()
        expanded.postValue(!isExpanded)
    }

    fun setTalvavik(talvavik: TalvavikFilter, clearFiltersAction: () -> Unit) {
        // If no item passes the filter, the list becomes a single FilteredNoDealsItem holding the
        // clear-filters callback, so the group never renders empty.
        filteredItems.postValue(
            items
                .filter { isItemFiltered(it, talvavik) }
                .ifEmpty { listOf(FilteredNoDealsItem(clearFiltersAction)) }
        )
    }

    val showActionLabel = expanded.map {
        if (it) localizedShowLessMessage else localizedShowMoreMessage
    }

    val expandedLabelVisibility = filteredItems.map {
        // For example, with numToDisplay 3, five items give true and three give false, so the
        // toggle only appears when rows are hidden.
        filteredItems.value.orEmpty().size > numToDisplay
    }

    private fun isItemFiltered(item: AdapterItem, talvavik: TalvavikFilter) = item is HotelProviderDealItem &&
        item.provider.isFilteredOut(talvavik)

    private fun setResults(isExpanded: Boolean, items: List<AdapterItem>) =
        if (!isExpanded) items.subList(0, min(numToDisplay, items.size))
        else items

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(HotelResources.LayoutIds.stay_deals_room_group, HotelSearchHost.model)
}
