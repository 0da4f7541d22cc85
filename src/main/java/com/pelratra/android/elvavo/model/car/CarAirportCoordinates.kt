/*
 * Holds an airport's latitude and longitude, which Gson reads from the airportLatitude and
 * airportLongitude keys, and can be passed through a Parcel or converted to the map LatLng type.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.map.LatLng

data class CarAirportCoordinates(
    // (Airport latitude)
    @SerializedName("airportLatitude")
    val lat: Double = 0.0,
    // (Airport longitude)
    @SerializedName("airportLongitude")
    val lng: Double = 0.0,
) : Parcelable {

    class CarAirportCoordinatesCreator : Parcelable.Creator<CarAirportCoordinates> {

        /**
         * Reads latitude then longitude, the order writeToParcel writes them, so swapping either
         * side would silently swap the coordinates.
         */
        override fun createFromParcel(source: Parcel): CarAirportCoordinates {
            return CarAirportCoordinates(
                source.readDouble(),
                source.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<CarAirportCoordinates?> = arrayOfNulls(size)
    }

    /**
     * Builds a new LatLng from the stored values, so fields left at their 0.0 defaults give the
     * point (0, 0).
     */
    fun toLatLng() = LatLng(lat, lng)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarAirportCoordinates> = CarAirportCoordinatesCreator()
    }
}
