/*
 * Holds one country's name, country code and calling code plus an isSMSDefault flag, parceled as
 * three strings and then an int, which the creator reads back in the same order.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class CountryCallingCode(
    val countryName: String = "",
    val countryCode: String = "",
    val callingCode: String = "",
    val isSMSDefault: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryName)
        dest.writeString(countryCode)
        dest.writeString(callingCode)
        // The flag is stored as 1 or 0 because it is written with writeInt.
        dest.writeInt(if (isSMSDefault) 1 else 0)
    }

    private class CountryCallingCodeCreator : Parcelable.Creator<CountryCallingCode> {
        /**
         * A null string read back becomes empty, the same as the constructor defaults. Any
         * non-zero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = CountryCallingCode(
            countryName = parcel.readString() ?: "",
            countryCode = parcel.readString() ?: "",
            callingCode = parcel.readString() ?: "",
            isSMSDefault = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<CountryCallingCode>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCallingCode> = CountryCallingCodeCreator()
    }
}
