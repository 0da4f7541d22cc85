/*
 * Row model for one carbon emission factor in the bottom sheet list. The layout id and binding
 * variable tell the generic adapter how to bind it. Clicks go to the lambda that the view model
 * sets.
 */
package com.pelratra.android.search.flight.ui.results

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.flight.BindingIds
import com.pelratra.android.search.flight.FlightResourceIds

data class CarbonEmissionFactorItemModel(
    val title: String?,
    val description: String?,
    val viewClicked: () -> Unit,
    var expanded: Boolean,
) : AdapterItem {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(
            FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_item,
            BindingIds.model,
        )

    fun onItemClick() {
        viewClicked.invoke()
    }
}
