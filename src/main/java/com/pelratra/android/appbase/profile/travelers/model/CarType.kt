/*
 * Holds a car type code with its localized description, read by Gson from the "carType" and
 * "localizedDescription" keys and passed between Android components as a Parcelable made of those
 * two strings.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CarType(
    @SerializedName("carType")
    val carType: String = "",
    @SerializedName("localizedDescription")
    val description: String = "",
) : Parcelable {

    /**
     * The field order here must match the reads in createFromParcel, or the two strings come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(carType)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarType> = object : Parcelable.Creator<CarType> {
            override fun createFromParcel(parcel: Parcel) = CarType(
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<CarType>(size)
        }
    }
}
