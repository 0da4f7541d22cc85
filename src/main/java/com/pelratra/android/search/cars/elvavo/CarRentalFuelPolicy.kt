/*
 * Carries a fuel policy's name, description and optional FuelPolicyType code to and from Parcels.
 * The code travels as its enum constant name behind a 1/0 presence flag and is rebuilt with
 * valueOf.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable

data class CarRentalFuelPolicy(
    val name: String?,

    val description: String?,

    val code: FuelPolicyType? = null
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarRentalFuelPolicy> {
            override fun createFromParcel(source: Parcel): CarRentalFuelPolicy? {
                return CarRentalFuelPolicy(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else FuelPolicyType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CarRentalFuelPolicy?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(description)
            if (code != null) {
                writeInt(1)
                writeString(code.name)
            } else writeInt(0)
        }
    }
}
