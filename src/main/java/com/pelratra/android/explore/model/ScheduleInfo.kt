/*
 * Wraps a list of monthly schedules for Gson parsing and Parcelable transfer. The parcel holds a
 * count followed by each month, written by MonthScheduleInfo's own writeToParcel. CREATOR reads
 * the count and then hands each entry back to MonthScheduleInfo.CREATOR.
 */
package com.pelratra.android.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ScheduleInfo(
    @SerializedName("months") val months: List<MonthScheduleInfo>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleInfo> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The count is written first, so the reader knows how many entries follow. A count
                // of zero yields an empty list.
                val size = readInt()
                // Sizes the list to the count up front before filling it.
                ScheduleInfo(months = ArrayList<MonthScheduleInfo>(size).apply {
                    repeat(size) { add(MonthScheduleInfo.CREATOR.createFromParcel(parcel)) }
                })
            }

            override fun newArray(size: Int) = arrayOfNulls<ScheduleInfo>(size)
        }
    }

    constructor() : this(months = emptyList())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(months.size)
        months.forEach { it.writeToParcel(dest, flags) }
    }
}
