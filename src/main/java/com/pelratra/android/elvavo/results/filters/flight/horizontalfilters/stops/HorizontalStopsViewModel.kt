/*
 * Holds one stops option's price, enabled state and checked state for its list item, which is
 * bound through the horizontal_filter_stop_item layout's viewModel variable.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops

import com.pelratra.android.BR
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.filters.model.OptionFilter

/**
 * One stops option of the horizontal stops filter, bound to its list item as `viewModel`.
 */
class HorizontalStopsViewModel(
    val filter: OptionFilter,
    val price: String?,
    val isEnabled: Boolean,
    val isChecked: Boolean,
    private val onFilterClicked: (OptionFilter) -> Unit,
) : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(R.layout.horizontal_filter_stop_item, BR.viewModel)

    /**
     * Called from the layout. It passes this option, unchanged, to the callback supplied by the
     * owner.
     */
    fun onClick() {
        onFilterClicked(filter)
    }
}
