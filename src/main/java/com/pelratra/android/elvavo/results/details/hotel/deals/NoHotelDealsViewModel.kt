/*
 * Holds the name, address and contact shown for a hotel with no deals, plus a contact callback,
 * and binds them to the no-results layout.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class NoHotelDealsViewModel(
    val hotelName: String,
    val hotelLocalName: String?,
    val hotelAddress: String,
    val hotelContact: String,
    val contactClicked: () -> Unit
) : AdapterItem {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
            R.layout.layout_hotel_deals_no_results,
            58
        )

    /**
     * A local name that is empty, or the same as hotelName, stays hidden.
     */
    val hotelLocalNameVisible: Boolean = !hotelLocalName.isNullOrEmpty() && hotelName != hotelLocalName
}
