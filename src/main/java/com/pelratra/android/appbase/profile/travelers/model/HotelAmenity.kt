/*
 * Pairs a hotel amenity type code with its localized description, read by Gson from "amenityType"
 * and "localizedDescription" and flattened into a Parcel as two strings that createFromParcel
 * reads back in order.
 */
package com.pelratra.android.appbase.profile.travelers.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelAmenity(
    @SerializedName("amenityType")
    val amenityType: String = "",
    @SerializedName("localizedDescription")
    val description: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(amenityType)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HotelAmenity> = object : Parcelable.Creator<HotelAmenity> {
            // The reads mirror writeToParcel, amenityType first and then description, so
            // reordering either side swaps the fields.
            override fun createFromParcel(parcel: Parcel) = HotelAmenity(
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<HotelAmenity>(size)
        }
    }
}
