/*
 * Parcelable arguments for the ground transfer date selector: start and end dates in epoch millis
 * and a start time in seconds of the day. All three are written as longs and read back in the same
 * order.
 */
package com.pelratra.android.dateselector.symetor

import android.os.Parcel
import android.os.Parcelable
import app.datetime.epochMillisFromLocalDate
import java.time.LocalDate

data class SymeTorDateSelectorParameters(
    val startDate: Long,
    val endDate: Long = LocalDate.now().plusYears(1).epochMillisFromLocalDate(),
    val startTimeSeconds: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SymeTorDateSelectorParameters> = SymeTorDateSelectorParametersCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(startDate)
        dest.writeLong(endDate)
        // createFromParcel reads these longs positionally, so this order must match its argument
        // order.
        dest.writeLong(startTimeSeconds)
    }

    class SymeTorDateSelectorParametersCreator : Parcelable.Creator<SymeTorDateSelectorParameters> {

        override fun createFromParcel(parcel: Parcel): SymeTorDateSelectorParameters {
            return SymeTorDateSelectorParameters(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SymeTorDateSelectorParameters?> {
            return arrayOfNulls(size)
        }
    }
}
