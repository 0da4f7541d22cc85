/*
 * Holds one airport of the deep-link action: a code, an optional API code and a nearby-airports
 * flag. They are written to and read from a Parcel in that fixed order.
 */
package com.pelratra.android.search.flight.linking

import android.os.Parcel
import android.os.Parcelable

data class FlightDaldeBexActionAirport(
    val airportCode: String = "",
    val airportApiCode: String? = null,
    val isNearbyAirportsIncluded: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<FlightDaldeBexActionAirport> {
            // The `!!` holds because airportCode is non-null when written. The Boolean travels as
            // an Int, written as 1 or 0, and any nonzero value reads back as true.
            override fun createFromParcel(parcel: Parcel) = FlightDaldeBexActionAirport(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<FlightDaldeBexActionAirport?>(size)
        }
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airportCode)
        dest.writeString(airportApiCode)
        dest.writeInt(if (isNearbyAirportsIncluded) 1 else 0)
    }
}
