/*
 * Parcelable wishlist header with a title, an optional action title and action, elevated by
 * default.
 */
package com.pelratra.android.trips.summaries.adapters.items

import functions.Action
import adapters.ElevatableAdapterItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TripsWishlistHeaderItem(
    val header: String,
    val actionTitle: String?,
    val actionListener: @RawValue Action?,
    override val elevateHeader: Boolean = true,
) : AbstractTripItem(), ElevatableAdapterItem, Parcelable {

    override val itemId: String
        get() = TripsWishlistHeaderItem.ID

    companion object {
        private const val ID = "TripsWishlistHeaderItem.ID"
    }

}
