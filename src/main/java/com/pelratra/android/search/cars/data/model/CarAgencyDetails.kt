/*
 * Carries an agency's name, code, score, opacity flag and optional pickup and drop-off locations,
 * and lets Android pass it between components inside a Parcel. writeToParcel and
 * CarAgencyDetailsCreator must handle fields in exactly the same order. The order is two strings,
 * pickup, drop-off, the opaque int, then the score. Reordering either side shifts every later
 * read.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarAgencyDetails(val name: String?,
                            val agencyCode: String?,
                            val pickupLocation: CarAgencyLocationDetails?,
                            val dropOffLocation: CarAgencyLocationDetails?,
                            val isOpaque: Boolean,
                            val agencyScore: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(agencyCode)
        // Writes 0 for a missing location, or 1 followed by the location's own fields. The creator
        // checks this int before calling CarAgencyLocationDetails.CREATOR, so a null location
        // survives the round trip.
        if (pickupLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickupLocation.writeToParcel(dest, flags)
        }
        if (dropOffLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dropOffLocation.writeToParcel(dest, flags)
        }
        // isOpaque travels as an int, 1 for true and 0 for false. The creator treats any non-zero
        // value as true.
        dest.writeInt(if (isOpaque) 1 else 0)
        dest.writeString(agencyScore)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarAgencyDetails> = CarAgencyDetailsCreator()
    }

    class CarAgencyDetailsCreator : Parcelable.Creator<CarAgencyDetails> {
        override fun createFromParcel(parcel: Parcel) = CarAgencyDetails(
                name = parcel.readString(),
                agencyCode = parcel.readString(),
                pickupLocation = if (parcel.readInt() == 0) {
                    null
                } else {
                    CarAgencyLocationDetails.CREATOR.createFromParcel(parcel)
                },
                dropOffLocation = if (parcel.readInt() == 0) {
                    null
                } else {
                    CarAgencyLocationDetails.CREATOR.createFromParcel(parcel)
                },
                isOpaque = parcel.readInt() != 0,
                agencyScore = parcel.readString())

        override fun newArray(size: Int): Array<CarAgencyDetails?> = arrayOfNulls(size)
    }
}
