/*
 * Time range calendar options that can travel in a Parcel as two ints: the show-dates flag as 1 or
 * 0, then the layout id. createFromParcel must read them in that same order, or the values land in
 * the wrong fields.
 */
package com.pelratra.android.dateselector

import android.os.Parcel
import android.os.Parcelable

data class TimeRangeCalendarOptionsBundle (
    val timeRangeSelectorShowDates: Boolean,
    val timeRangeSelectorLayoutId: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no Boolean write here, so true is stored as 1 and false as 0.
        dest.writeInt(if (timeRangeSelectorShowDates) 1 else 0)
        dest.writeInt(timeRangeSelectorLayoutId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeRangeCalendarOptionsBundle> =
            object : Parcelable.Creator<TimeRangeCalendarOptionsBundle> {
                // Any nonzero first int gives true; the second int is taken as the layout id as
                // is.
                override fun createFromParcel(parcel: Parcel): TimeRangeCalendarOptionsBundle {
                    return TimeRangeCalendarOptionsBundle(
                        timeRangeSelectorShowDates = parcel.readInt() != 0,
                        timeRangeSelectorLayoutId = parcel.readInt(),
                    )
                }

                // Makes a null-filled array of the requested size for Parcel's array reading.
                override fun newArray(size: Int): Array<TimeRangeCalendarOptionsBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
