/*
 * Carries a first and last date pair across Android parcels. Each LocalDate is written as a
 * serializable value and read back in the same order.
 */
package com.pelratra.android.explore.linking

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class ExploreActionDates(
    val firstDate: LocalDate,
    val lastDate: LocalDate,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(firstDate)
        writeSerializable(lastDate)
    }

    companion object CREATOR : Parcelable.Creator<ExploreActionDates> {
        /**
         * Reads must follow the write order in writeToParcel, first date then last date. Swapping
         * the two reads would silently swap the dates, because both values share one type.
         */
        override fun createFromParcel(parcel: Parcel) = ExploreActionDates(parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalDate)
        override fun newArray(size: Int) = arrayOfNulls<ExploreActionDates>(size)
    }
}
