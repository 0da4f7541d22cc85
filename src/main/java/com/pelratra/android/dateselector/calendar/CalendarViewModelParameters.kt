/*
 * Carries the calendar setup options between components as a Parcelable with hand-written
 * serialization. writeToParcel and createFromParcel must keep the same field order, because the
 * parcel is read back in sequence: the option flag, the request, the minimum date, the maximum
 * date, then the accessibility flag. Booleans are written as the ints 1 or 0, and the date bounds
 * are written as Serializable values that may be null.
 */
package com.pelratra.android.dateselector.calendar

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import java.time.LocalDate

@SuppressLint("ParcelCreator")
data class CalendarViewModelParameters @JvmOverloads constructor(
    val showOptionSelection: Boolean,
    val buzzRequest: BuzzRequest? = null,
    val minSelectedDate: LocalDate? = null,
    val maxSelectedDate: LocalDate? = null,
    val isA11YCalendarColorsEnabled: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showOptionSelection) 1 else 0)
        dest.writeParcelable(buzzRequest, flags)
        dest.writeSerializable(minSelectedDate)
        dest.writeSerializable(maxSelectedDate)
        dest.writeInt(if (isA11YCalendarColorsEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CalendarViewModelParameters> {
        /**
         * Any nonzero int reads back as true; the nested request is loaded with this class's class
         * loader.
         */
        override fun createFromParcel(parcel: Parcel) =
            CalendarViewModelParameters(
                showOptionSelection = parcel.readInt() != 0,
                buzzRequest = parcel.readParcelable(CalendarViewModelParameters::class.java.classLoader),
                minSelectedDate = parcel.readSerializable() as LocalDate?,
                maxSelectedDate = parcel.readSerializable() as LocalDate?,
                isA11YCalendarColorsEnabled = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<CalendarViewModelParameters?> = arrayOfNulls(size)
    }
}
