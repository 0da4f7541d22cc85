/*
 * Holds an airport's latitude and longitude, which Gson maps from the airportLatitude and
 * airportLongitude keys. Both default to 0.0. The class can become a map LatLng or travel inside a
 * Parcel as two doubles.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.map.LatLng

data class CarAirportCoordinates(

    @SerializedName(value = "airportLatitude")
    val lat: Double = 0.0,

    @SerializedName(value = "airportLongitude")
    val lng: Double = 0.0

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarAirportCoordinates> = CarAirportCoordinatesCreator()
    }

    fun toLatLng() = LatLng(lat, lng)

    override fun describeContents() = 0

    /**
     * Latitude is written before longitude, and the creator reads them back in that same order.
     * Swapping either side would swap the coordinates.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    class CarAirportCoordinatesCreator : Parcelable.Creator<CarAirportCoordinates> {
        override fun createFromParcel(parcel: Parcel) = CarAirportCoordinates(
                lat = parcel.readDouble(),
                lng = parcel.readDouble())

        override fun newArray(size: Int): Array<CarAirportCoordinates?> = arrayOfNulls(size)
    }
}
