/*
 * Carries deeplink flight details (airports, departure date, airline code, carrier number) through
 * Parcels with a hand-written Parcelable implementation. writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.pelratra.android.trips.details

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class TripDetailsIntentScrollInfo(
    val deeplinkDepartureAirportCode: String,
    val deeplinkArrivalAirportCode: String,
    val deeplinkDepartureDate: LocalDate,
    val deeplinkAirlineCode: String,
    val deeplinkCarrierNumber: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplinkDepartureAirportCode)
        dest.writeString(deeplinkArrivalAirportCode)
        // The LocalDate goes in as a Serializable, so reading it back needs the matching
        // readSerializable call and cast.
        dest.writeSerializable(deeplinkDepartureDate)
        dest.writeString(deeplinkAirlineCode)
        dest.writeString(deeplinkCarrierNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripDetailsIntentScrollInfo> = TripDetailsIntentScrollInfoCreator()
    }

    class TripDetailsIntentScrollInfoCreator : Parcelable.Creator<TripDetailsIntentScrollInfo> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them. The `!!` assertions throw
         * if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): TripDetailsIntentScrollInfo {
            return TripDetailsIntentScrollInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TripDetailsIntentScrollInfo?> {
            return arrayOfNulls(size)
        }
    }
}
