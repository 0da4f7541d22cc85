/*
 * Wraps one car type code, read by Gson from the "carType" key and carried through a Parcel as a
 * single string; as a data class it compares equal by that code.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarTypeChoice(
    @SerializedName("carType")
    val carType: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(carType)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarTypeChoice> = object : Parcelable.Creator<CarTypeChoice> {
            // The !! holds because writeToParcel writes the non-null carType.
            override fun createFromParcel(parcel: Parcel) = CarTypeChoice(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CarTypeChoice>(size)
        }
    }
}
