/*
 * Carries the flight date selector's inputs across a Parcel with a hand-written Parcelable.
 * writeToParcel writes each field in declaration order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The Parcel holds no field names, so
 * any change to one side's order or encoding must be mirrored on the other.
 */
package com.pelratra.android.dateselector.flights

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.dateselector.calendar.net.FlightBuzzRequest
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

data class FlightDateSelectorParameters(
    val startDate: Long,
    val endDate: Long,
    val originIata: String? = null,
    val destinationIata: String? = null,
    val singleDateSelection: Boolean,
    val segmentNumber: Int,
    val disableFlexOptions: Boolean,
    val inactiveOptionTitle: String = "",
    val buzzRequest: FlightBuzzRequest?,
    val departureFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT,
    val returnFlex: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT,
    val minSelectedDate: LocalDate? = null,
    val maxSelectedDate: LocalDate? = null,
    val searchFormType: String,
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightDateSelectorParameters> {
            override fun createFromParcel(source: Parcel) = FlightDateSelectorParameters(source)
            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<FlightDateSelectorParameters?> = arrayOfNulls(size)
        }
    }

    /**
     * Any nonzero int reads back as true. The two non-null strings and both flex options are
     * asserted with !!, so a Parcel not produced by writeToParcel can throw here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reads the request's fields inline with no class header, matching the direct
            // writeToParcel call on the write side.
            parcelableCreator<FlightBuzzRequest>().createFromParcel(parcel)
        },
        parcel.readParcelable<DatePickerFlexibleDateOption>(FlightDateSelectorParameters::class.java.classLoader)!!,
        parcel.readParcelable<DatePickerFlexibleDateOption>(FlightDateSelectorParameters::class.java.classLoader)!!,
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDate?,
        parcel.readString()!!,
    )

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(startDate)
            writeLong(endDate)
            writeString(originIata)
            writeString(destinationIata)
            writeInt(if (singleDateSelection) 1 else 0)
            writeInt(segmentNumber)
            writeInt(if (disableFlexOptions) 1 else 0)
            writeString(inactiveOptionTitle)
            // A presence flag comes first and the request's fields follow inline. The reader
            // checks this flag before calling parcelableCreator<FlightBuzzRequest>().
            if (buzzRequest == null) {
                // For example, a null request writes only this 0, so after reading the flag the
                // reader's next read is departureFlex.
                writeInt(0)
            } else {
                writeInt(1)
                buzzRequest.writeToParcel(dest, flags)
            }
            // writeParcelable stores the class name ahead of the value, and readParcelable
            // resolves it with this class's class loader.
            writeParcelable(departureFlex, flags)
            writeParcelable(returnFlex, flags)
            // LocalDate is Serializable, and a null date is written and read back as null.
            writeSerializable(minSelectedDate)
            writeSerializable(maxSelectedDate)
            writeString(searchFormType)
        }
    }
}
