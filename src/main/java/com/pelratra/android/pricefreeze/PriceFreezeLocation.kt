/*
 * Holds a city name, a short name, an optional airport code and a city image URL for one end of a
 * leg, and parcels them field by field.
 */
package com.pelratra.android.pricefreeze

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class PriceFreezeLocation(
    @SerializedName("cityName") val cityName: String = "",
    @SerializedName("shortName") val shortName: String = "",
    @SerializedName("airportCode") val airportCode: String? = null,
    @SerializedName("cityImageUrl") val imageUrl: IrisUrl = IrisUrl()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(shortName)
        // airportCode may be null; writeString accepts null and readString returns it, so the read
        // side takes it without !!.
        parcel.writeString(airportCode)
        parcel.writeParcelable(imageUrl, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PriceFreezeLocation> {
            override fun createFromParcel(parcel: Parcel): PriceFreezeLocation {
                // Reads must follow the write order: cityName, shortName, airportCode, imageUrl.
                return PriceFreezeLocation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable<IrisUrl>(PriceFreezeLocation::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<PriceFreezeLocation?> = arrayOfNulls(size)
        }
    }
}
