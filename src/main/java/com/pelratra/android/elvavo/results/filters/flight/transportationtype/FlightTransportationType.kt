/*
 * Holds one flight transportation filter option, a filter key and a display title, filled by Gson
 * from the JSON fields "filterCode" and "displayName" and passed between Android components as a
 * Parcelable. Both strings are written key first, then title, and CREATOR must read them back in
 * that order.
 */
package com.pelratra.android.elvavo.results.filters.flight.transportationtype

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightTransportationType(
        @SerializedName("filterCode") val filterKey: String = "",
        @SerializedName("displayName") val title: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterKey)
        dest.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightTransportationType> = object : Parcelable.Creator<FlightTransportationType> {
            override fun createFromParcel(source: Parcel): FlightTransportationType {
                // The fields are read in the order writeToParcel wrote them; the !! throws if
                // either string comes back null.
                return FlightTransportationType(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<FlightTransportationType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
