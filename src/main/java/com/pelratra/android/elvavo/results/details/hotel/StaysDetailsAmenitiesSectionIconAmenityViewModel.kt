/*
 * Describes one amenity row as an icon resource and its text, and it can be put in a Parcel. Its
 * binding generator names the icon row layout and a fixed binding variable id.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcelable

import com.drarivel.mobile.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class StaysDetailsAmenitiesSectionIconAmenityViewModel(val iconResId: Int, val amenityText: String) : AdapterItem, Parcelable {
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.elvavo_stays_details_amenity_with_icon, 88)
}
