/*
 * Hand-written Parcelable arguments for the hotel date selector. writeToParcel and
 * createFromParcel must handle the fields in the same order, because reading is purely positional.
 * Each nullable field except the string and the serialized dates is preceded by an int presence
 * marker, 0 for null and 1 for present.
 */
package com.pelratra.android.dateselector.hotels

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.dateselector.calendar.net.HotelBuzzRequest
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

data class HotelDateSelectorParameters(
    val startDate: Long,
    val endDate: Long,
    val buzzRequest: HotelBuzzRequest?,
    val showColorCodedLegend: Boolean?,
    val inactiveOptionTitle: String?,
    val earliestDate: LocalDate? = null,
    val latestDate: LocalDate? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startDate)
        dest.writeLong(endDate)
        if (buzzRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The request writes its own fields inline, and the creator reads them back with
            // HotelBuzzRequest's parcelableCreator, so the two formats must agree.
            buzzRequest.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints, presence then value: false is written as 1, 0; true
        // as 1, 1; null as a single 0.
        if (showColorCodedLegend == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showColorCodedLegend) 1 else 0)
        }
        dest.writeString(inactiveOptionTitle)
        dest.writeSerializable(earliestDate)
        dest.writeSerializable(latestDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDateSelectorParameters> = HotelDateSelectorParametersCreator()
    }

    class HotelDateSelectorParametersCreator : Parcelable.Creator<HotelDateSelectorParameters> {
        override fun createFromParcel(parcel: Parcel): HotelDateSelectorParameters {
            // The arguments are evaluated in write order. In each conditional, readInt first
            // consumes the presence marker, and only then is the value read.
            return HotelDateSelectorParameters(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcelableCreator<HotelBuzzRequest>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int): Array<HotelDateSelectorParameters?> {
            return arrayOfNulls(size)
        }
    }
}
