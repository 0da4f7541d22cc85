/*
 * Carries the trip date selector's inputs across Android Parcel boundaries: a selected date as a
 * Long, the selectable range and a day type. writeToParcel and the nested creator must handle the
 * fields in the same order: the long, then two serialized LocalDates, then the enum name, which is
 * restored with valueOf.
 */
package com.pelratra.android.dateselector.trips

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import java.time.LocalDate

@SuppressLint("ParcelCreator")
data class TripsDateSelectorParameters(
    val selectedDate: Long,
    val minSelectedDate: LocalDate,
    val maxSelectedDate: LocalDate,
    val calendarDayDescription: CalendarDayType
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(selectedDate)
        dest.writeSerializable(minSelectedDate)
        dest.writeSerializable(maxSelectedDate)
        // The enum is stored by name, so on reading, valueOf throws if the name matches no
        // constant and the !! throws on a null string.
        dest.writeString(calendarDayDescription.name)
    }

    class TripsDateSelectorParametersCreator : Parcelable.Creator<TripsDateSelectorParameters> {
        override fun createFromParcel(parcel: Parcel) = TripsDateSelectorParameters(
            parcel.readLong(),
            parcel.readSerializable() as LocalDate,
            parcel.readSerializable() as LocalDate,
            CalendarDayType.valueOf(parcel.readString()!!),
        )

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<TripsDateSelectorParameters?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<TripsDateSelectorParameters> = TripsDateSelectorParametersCreator()
    }
}
