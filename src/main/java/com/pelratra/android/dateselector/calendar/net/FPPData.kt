/*
 * Holds one calendar day's entry, whose optional color FPPCalendarResponse.getColorForDate reads.
 */
package com.pelratra.android.dateselector.calendar.net

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.common.calendar.legacy.model.CalendarColor
import kotlinx.parcelize.Parcelize

@Parcelize
data class FPPData(
    @SerializedName("color") val color: CalendarColor? = null,
) : Parcelable
