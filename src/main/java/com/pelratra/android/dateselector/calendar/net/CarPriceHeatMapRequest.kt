/*
 * Carries the query parameters for a car price heat map, with Gson JSON names matching the
 * property names. The request can be written to and rebuilt from a Parcel.
 */
package com.pelratra.android.dateselector.calendar.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarPriceHeatMapRequest(
    @SerializedName("pickupLocId") val pickupLocId: String,
    @SerializedName("dropoffLocId") val dropoffLocId: String? = null,
    @SerializedName("carClass") val carClass: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("locale") val locale: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarPriceHeatMapRequest> {
            override fun createFromParcel(parcel: Parcel) = CarPriceHeatMapRequest(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CarPriceHeatMapRequest>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the five fields in constructor order, and createFromParcel must read them in that
     * same order; the non-null assertion on its first read throws if pickupLocId comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(pickupLocId)
        writeString(dropoffLocId)
        writeString(carClass)
        writeString(currency)
        writeString(locale)
    }
}
