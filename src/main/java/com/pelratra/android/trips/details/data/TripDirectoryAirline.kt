/*
 * Holds an airline's name plus an optional phone number and website, and implements Parcelable by
 * hand; writeToParcel and ParcelCreator must handle the three strings in the same order.
 */
package com.pelratra.android.trips.details.data

import android.os.Parcel
import android.os.Parcelable

data class TripDirectoryAirline(
        val name: String,
        val phoneNumber: String?,
        val website: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phoneNumber)
        dest.writeString(website)
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TripDirectoryAirline> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TripDirectoryAirline> {

        /**
         * The !! throws if the first string read is null, so name must never be written as null.
         */
        override fun createFromParcel(parcel: Parcel) = TripDirectoryAirline(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TripDirectoryAirline>(size)
    }
}
