/*
 * Adapter list item that holds the bed icons and the description for one bed type, and binds them
 * into the bed-arrangement layout.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class BedArrangementItem(val icons: List<HotelDetailsBedIconViewModel>?, val description: String?) :
    AdapterItem {
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.hotel_details_sleeping_bed_arrangement, 58)
}
