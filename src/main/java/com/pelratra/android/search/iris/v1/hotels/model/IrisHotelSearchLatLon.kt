/*
 * Holds a named latitude/longitude point parsed by Gson and passes it between Android components
 * as a Parcelable through a hand-written creator.
 */
package com.pelratra.android.search.iris.v1.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IrisHotelSearchLatLon(
        @SerializedName("name") val name: String? = null,
        @SerializedName("lat") val latitude: Double = 0.0,
        @SerializedName("lng") val longitude: Double = 0.0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes name, latitude, longitude in this order; createFromParcel must read them in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR = IrisHotelSearchLatLonCreator()
    }

    class IrisHotelSearchLatLonCreator : Parcelable.Creator<IrisHotelSearchLatLon> {

        /**
         * readString may return null, which the nullable name accepts; the two doubles map
         * positionally to latitude then longitude.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            IrisHotelSearchLatLon(readString(), readDouble(), readDouble())
        }

        /**
         * Slots start as null until filled.
         */
        override fun newArray(size: Int) = arrayOfNulls<IrisHotelSearchLatLon>(size)
    }
}
