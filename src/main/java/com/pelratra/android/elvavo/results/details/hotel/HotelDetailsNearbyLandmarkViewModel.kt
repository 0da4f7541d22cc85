/*
 * Holds one nearby landmark's id, name and distance as a list item that binds to the
 * nearby-landmark row layout.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class HotelDetailsNearbyLandmarkViewModel(
    val id: CharSequence?,
    val name: CharSequence?,
    val distance: CharSequence?
) : AdapterItem {

    /**
     * True only when id, name and distance are each non-null and non-empty, so a landmark missing
     * any of them can be hidden.
     */
    val visible: Boolean = !id.isNullOrEmpty() && !name.isNullOrEmpty() && distance != null && distance.isNotEmpty()

    // 58 is the data binding variable id
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.LayoutIds.hotel_details_location_nearby_landmark, 58)

}
