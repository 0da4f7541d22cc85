/*
 * Parsed price-calendar reply, in which calendar maps date strings to FPPData entries.
 */
package com.pelratra.android.dateselector.calendar.net

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.common.calendar.legacy.model.CalendarColor
import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class FPPCalendarResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
    @SerializedName("calendar") val calendar: Map<String, FPPData>? = null,
) : Parcelable {

    /**
     * Returns null when calendar is null, when the date's key is absent, or when that entry has no
     * color; the lookup key comes from CanonicalDateConverter.
     */
    fun getColorForDate(date: LocalDate): CalendarColor? {
        val datestring = CanonicalDateConverter.toString(date)
        return calendar?.get(datestring)?.color
    }
}
