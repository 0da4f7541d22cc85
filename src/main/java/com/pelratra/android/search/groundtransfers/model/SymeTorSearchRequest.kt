/*
 * Parcelable value holding one ground-transfer search. writeToParcel stores its fields and CREATOR
 * reads them back in the same order, so changing one order without the other corrupts every
 * restored request.
 */
package com.pelratra.android.search.groundtransfers.model

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.search.common.model.SymeTorSearchParams
import java.time.LocalDate
import java.time.LocalTime

data class SymeTorSearchRequest(
    val departure: SymeTorSearchParams,
    val destination: SymeTorSearchParams,
    val departureDate: LocalDate,
    val departureTime: LocalTime,
    val travelers: Int = 1,
    val resultId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The date and time go through Java serialization, and resultId may be null because
     * writeString and readString both accept null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(departure, flags)
        dest.writeParcelable(destination, flags)
        dest.writeSerializable(departureDate)
        dest.writeSerializable(departureTime)
        dest.writeInt(travelers)
        dest.writeString(resultId)
    }

    companion object CREATOR : Parcelable.Creator<SymeTorSearchRequest> {
        /**
         * The !! throws if a location comes back null, which the non-null properties never write.
         */
        override fun createFromParcel(parcel: Parcel) = SymeTorSearchRequest(
            parcel.readParcelable(SymeTorSearchRequest::class.java.classLoader)!!,
            parcel.readParcelable(SymeTorSearchRequest::class.java.classLoader)!!,
            parcel.readSerializable() as LocalDate,
            parcel.readSerializable() as LocalTime,
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SymeTorSearchRequest>(size)
    }
}
