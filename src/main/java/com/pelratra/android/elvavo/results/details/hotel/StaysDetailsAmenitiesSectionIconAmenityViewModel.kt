package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcelable

import com.drarivel.mobile.R
import com.pelratra.android.appbase.ui.s.c.b_2

import kotlinx.parcelize.Parcelize

@Parcelize
data class StaysDetailsAmenitiesSectionIconAmenityViewModel(val iconResId: Int, val amenityText: String) : b_2, Parcelable {
    override fun getBindingGenerator(): b_2.a = b_2.a(R.layout.elvavo_stays_details_amenity_with_icon, 88)
}
