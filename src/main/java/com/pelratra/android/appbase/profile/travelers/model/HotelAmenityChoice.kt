/*
 * Wraps one hotel amenity type code from the "amenityType" JSON key and passes it through a Parcel
 * as a single string; as a data class it compares by that code.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelAmenityChoice(
    @SerializedName("amenityType")
    val amenityType: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(amenityType)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HotelAmenityChoice> = object : Parcelable.Creator<HotelAmenityChoice> {
            // The !! relies on writeToParcel having written the non-null amenityType.
            override fun createFromParcel(parcel: Parcel) = HotelAmenityChoice(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<HotelAmenityChoice>(size)
        }
    }
}
