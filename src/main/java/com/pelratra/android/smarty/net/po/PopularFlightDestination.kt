/*
 * Holds one popular flight destination read from JSON through Gson field names and passed between
 * Android components as a Parcelable. It also turns its airport code, city name and city id into
 * airport parameters for a flight search.
 */
package com.pelratra.android.smarty.net.po

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams

data class PopularFlightDestination(
    @SerializedName("cityImageUrl")
    val cityImageUrl: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("ctid")
    val ctid: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("departureDate")
    val departureDate: Long,
    @SerializedName("destinationAirport")
    val destinationAirport: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("returnDate")
    val returnDate: Long
) : Parcelable {

    /**
     * Airport code fills the primary search-form text; city name fills the display name and
     * secondary text. Only the nearby-airports flag comes from the caller.
     */
    fun getDestinationAirportParams(includeNearbyAirports: Boolean): FlightSearchAirportParams {
        return FlightSearchAirportParams.Builder()
            .setAirportCode(destinationAirport)
            .setCityName(cityName)
            .setCityId(ctid)
            .setDisplayName(cityName)
            .setSearchFormPrimary(destinationAirport)
            .setSearchFormSecondary(cityName)
            .setIncludeNearbyAirports(includeNearbyAirports)
            .build()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel, or values shift silently
     * between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityImageUrl)
        dest.writeString(cityName)
        dest.writeString(ctid)
        dest.writeString(currency)
        dest.writeLong(departureDate)
        dest.writeString(destinationAirport)
        dest.writeDouble(price)
        dest.writeLong(returnDate)
    }

    class PopularFlightDestinationCreator : Parcelable.Creator<PopularFlightDestination> {
        override fun createFromParcel(parcel: Parcel): PopularFlightDestination {
            // Each !! throws if a string was written as null, so all string fields must be
            // non-null when parceled.
            return PopularFlightDestination(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                parcel.readDouble(), parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PopularFlightDestination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PopularFlightDestination> = PopularFlightDestinationCreator()
    }
}
