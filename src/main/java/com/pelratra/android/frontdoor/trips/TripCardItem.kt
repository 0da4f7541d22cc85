/*
 * Holds the ready-to-show values for one trip card in an adapter list, plus its click callback,
 * and names the layout and binding variable the adapter uses to inflate and bind it.
 */
package com.pelratra.android.frontdoor.trips

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.models.summaries.TripSummary

/**
 * The text fields are already formatted and the warning colour and background are already
 * resolved, so the layout only binds them; errorImageRes defaults to the trip destination
 * placeholder drawable.
 */
class TripCardItem(
    val tripSummary: TripSummary,
    val tripName: String,
    val tripDates: String,
    val tripImageUrl: String?,
    val tripWarning: String?,
    @ColorRes val warningTextColorResId: Int?,
    val waringBackgroundDrawableId: Drawable?,
    val businessTripBadgeVisible: Boolean,
    val tripWarningsVisible: Boolean,
    @DrawableRes val errorImageRes: Int = AppResources.DrawableResources.trip_destination_placeholder,
    val onItemClicked: () -> Unit,
) : AdapterItem {

    // 58 is the data-binding variable id the layout binds this item to
    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(AppResources.LayoutResources.front_door_trips_adapter_item, 58)
}
