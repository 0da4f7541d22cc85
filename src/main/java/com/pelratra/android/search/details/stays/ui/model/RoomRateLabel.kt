/*
 * Models a room rate label as an icon drawable paired with either ready text or a string resource
 * id resolved later.
 */
package com.pelratra.android.search.details.stays.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface RoomRateLabel {

    val icon: Int

    data class RoomRateStringLabel(
        val label: String,
        @DrawableRes override val icon: Int,
    ) : RoomRateLabel

    data class RoomRateResLabel(
        @StringRes val labelResId: Int,
        @DrawableRes override val icon: Int,
    ) : RoomRateLabel
}
