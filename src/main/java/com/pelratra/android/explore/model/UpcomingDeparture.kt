/*
 * Describes one departure day and its flight count, parsed from JSON by Gson. It is carried as a
 * Parcelable that writes, and reads back, the date string and then the count. The date getter
 * converts the yyyyMMdd string into a LocalDate each time it is read.
 */
package com.pelratra.android.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class UpcomingDeparture(
    @SerializedName("date") val dateString: String,
    @SerializedName("numberOfFlights") val numberOfFlights: Int
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UpcomingDeparture> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                UpcomingDeparture(
                    dateString = readString()!!,
                    numberOfFlights = readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UpcomingDeparture>(size)
        }
    }

    /**
     * "20240315" gives 2024-03-15. Unlike RestrictionInfo.date, a malformed or empty string throws
     * here rather than returning null.
     */
    val date: LocalDate
        get() = LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyyMMdd"))

    /**
     * Sets an empty date string, so reading date on an instance built this way throws.
     */
    constructor() : this(dateString = "", numberOfFlights = 0)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dateString)
        writeInt(numberOfFlights)
    }
}
