/*
 * Parcelable trip list header holding a title and an elevation flag defaulting to false; Parcelize
 * generates parcel code from the constructor properties.
 */
package com.pelratra.android.trips.summaries.adapters.items

import adapters.ElevatableAdapterItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripSimpleHeaderItem(
    val title: String,
    override val elevateHeader: Boolean = false,
) : AbstractTripItem(), ElevatableAdapterItem, Parcelable {

    /**
     * Reads the companion constant, so every header shares one ID.
     */
    override val itemId: String
        get() = TripSimpleHeaderItem.ID

    companion object {
        private const val ID = "TripSimpleHeaderItem.ID"
    }
}
