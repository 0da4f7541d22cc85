/*
 * Adapter row that holds a fixed label and a click callback, which its layout reads through the
 * two getters.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class HotelSummaryNavigationItem(
    private val label: String,
    private val itemClicked: () -> Unit,
) : AdapterItem {

    // layout plus the data-binding variable id it is bound to
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // A new generator is built on every call, unlike HotelProviderItem, which reuses one
        // instance.
        return AdapterItem.BindingGenerator(R.layout.layout_hotel_summary_navigation, 58)
    }

    fun getLabel(): String {
        return label
    }

    fun getItemClicked(): () -> Unit {
        return itemClicked
    }
}
