/*
 * Holds one month's availability counts, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel stores the month string and then the three ints.
 * CREATOR reads them back in that same order to rebuild an instance. The date getter turns the
 * month string into the first day of that month.
 */
package com.pelratra.android.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class MonthScheduleInfo(
    @SerializedName("month") val monthString: String,
    @SerializedName("currentAvailability") val currentAvailability: Int,
    @SerializedName("originalAvailability") val originalAvailability: Int,
    @SerializedName("reopened") val reopened: Int
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthScheduleInfo> {
            // The read order here must match the write order in writeToParcel. A mismatch would
            // silently assign values to the wrong fields.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                MonthScheduleInfo(
                    monthString = readString()!!,
                    currentAvailability = readInt(),
                    originalAvailability = readInt(),
                    reopened = readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MonthScheduleInfo>(size)
        }
    }

    /**
     * Parses the string again on every access, so "202403" gives 2024-03-01. A string that is not
     * in yyyyMM form, such as the empty default, throws.
     */
    val date: LocalDate
        get() = YearMonth.parse(monthString, DateTimeFormatter.ofPattern("yyyyMM")).atDay(1)

    /**
     * Supplies zero counts and an empty month string, so reading date on an instance built this
     * way throws.
     */
    constructor() : this(monthString = "", currentAvailability = 0, originalAvailability = 0, reopened = 0)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(monthString)
        writeInt(currentAvailability)
        writeInt(originalAvailability)
        writeInt(reopened)
    }
}
