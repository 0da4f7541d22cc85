/*
 * Holds the name and description of a rental fuel policy, both nullable, and parcels them as two
 * strings in declaration order.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

data class CarRentalFuelPolicy(
    val name: String?,
    val description: String?
) : Parcelable {

    class CarRentalFuelPolicyCreator : Parcelable.Creator<CarRentalFuelPolicy> {
        override fun createFromParcel(parcel: Parcel): CarRentalFuelPolicy {
            // Reads name and then description, the order writeToParcel writes them. Changing the
            // order on only one side would swap the two fields.
            return CarRentalFuelPolicy(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarRentalFuelPolicy?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalFuelPolicy> = CarRentalFuelPolicyCreator()
    }

}
