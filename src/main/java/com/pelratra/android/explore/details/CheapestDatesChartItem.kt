/*
 * Holds the already formatted values for one bar of the cheapest-dates chart and binds them to the
 * chart item layout through the shared binding variable.
 */
package com.pelratra.android.explore.details

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class CheapestDatesChartItem(
        val month: String,
        val price: String,
        val guidelinePercent: Float,
        val isSelected: Boolean,
        val pricePopupVisibility: Int,
        val barClickListener: View.OnClickListener) : AdapterItem {

    // 58 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
            AdapterItem.BindingGenerator(AppResources.LayoutIds.explore_map_bottom_sheet_cheapest_dates_chart_item, 58)
}
