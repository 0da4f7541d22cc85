/*
 * Legend row for one cases range, carrying a scale and a label, bound to the legend item layout
 * through its viewModel variable.
 */
package com.pelratra.android.explore.covid

import com.pelratra.android.AppResources
import com.pelratra.android.BR
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class CasesRangeListItem(
    val scale: Float,
    val label: String
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.explore_map_legend_list_item, BR.viewModel)
}
