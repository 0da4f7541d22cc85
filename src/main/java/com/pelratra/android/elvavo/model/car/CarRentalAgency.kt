/*
 * Describes a rental agency with a provider code, a name, an opaque flag and two optional
 * locations, and moves it through a Parcel. writeToParcel stores the flag as an int and puts a 0/1
 * presence marker before each location, then lets that location write its own fields.
 * CarRentalAgencyCreator reads the same sequence and builds each present location with
 * CarRentalAgencyLocation.CREATOR.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

data class CarRentalAgency(
    val providerCode: String?,
    val name: String?,
    val isOpaque: Boolean,
    val pickUpLocation: CarRentalAgencyLocation?,
    val dropOffLocation: CarRentalAgencyLocation?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerCode)
        dest.writeString(name)
        // Stored as 1 or 0; the creator treats any nonzero int as true.
        dest.writeInt(if (isOpaque) 1 else 0)
        if (pickUpLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickUpLocation.writeToParcel(dest, flags)
        }
        if (dropOffLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dropOffLocation.writeToParcel(dest, flags)
        }
    }

    class CarRentalAgencyCreator : Parcelable.Creator<CarRentalAgency> {
        override fun createFromParcel(parcel: Parcel): CarRentalAgency {
            return CarRentalAgency(parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CarRentalAgencyLocation.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() != 0) {
                        CarRentalAgencyLocation.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<CarRentalAgency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalAgency> = CarRentalAgencyCreator()
    }

}
