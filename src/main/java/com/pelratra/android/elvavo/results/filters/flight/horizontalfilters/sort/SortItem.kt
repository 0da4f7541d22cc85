/*
 * Holds one sort option row: its label, price, enabled and checked flags. A click on the row hands
 * that row's option to the selection callback. The binding generator ties the row to the sort item
 * layout.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.flight.data.model.FlightSortOption as FlightSort

class SortItem(
    val sort: FlightSort,
    val price: String?,
    val isEnabled: Boolean,
    val checked: Boolean,
    private val selectionCallback: (FlightSort) -> Unit,
    val label: String,
) : AdapterItem {
    // 58 is the data-binding variable id of the item layout
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.horizontal_filter_sort_item, 58)

    /**
     * Fires even when the row is already checked, passing the same option again.
     */
    val onChecked = View.OnClickListener { selectionCallback(sort) }
}
