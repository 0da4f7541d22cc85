package com.pelratra.android.dateselector.calendar.net

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.common.calendar.legacy.model.CalendarColor
import kotlinx.parcelize.Parcelize

/**
 * Data class containing of an average price for a date, and the CalendarColor to use for text etc,
 * to represent that price.
 */
@Parcelize
data class ColorPrice(
    @SerializedName("color") val color: CalendarColor? = null,
    @SerializedName("avgPrice") val avgPrice: Double? = null
) : Parcelable
