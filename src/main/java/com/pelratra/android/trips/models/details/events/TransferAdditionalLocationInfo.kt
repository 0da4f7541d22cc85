/*
 * Carries extra details for one end of a transfer, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel writes the seven optional strings and then the
 * name of the location type. The nested creator reads them back in that same order, so the two
 * lists must change together. Null strings pass through writeString and readString unchanged, but
 * locationType must be present.
 */
package com.pelratra.android.trips.models.details.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferAdditionalLocationInfo(

    @SerializedName("airportCode")
    val airportCode: String? = null,

    @SerializedName("terminal")
    val terminal: String? = null,

    @SerializedName("hotelId")
    val hotelId: String? = null,

    @SerializedName("hotelName")
    val hotelName: String? = null,

    @SerializedName("flightInfo")
    val flightInfo: String? = null,

    @SerializedName("officeName")
    val officeName: String? = null,

    @SerializedName("officeId")
    val officeId: String? = null,

    @SerializedName("locationType")
    val locationType: TransferLocationType

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(airportCode)
            writeString(terminal)
            writeString(hotelId)
            writeString(hotelName)
            writeString(flightInfo)
            writeString(officeName)
            writeString(officeId)
            writeString(locationType.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TransferAdditionalLocationInfo> = TransferAdditionalLocationInfoCreator()
    }

    class TransferAdditionalLocationInfoCreator : Parcelable.Creator<TransferAdditionalLocationInfo> {

        /**
         * valueOf throws if the stored name matches no TransferLocationType constant, and !!
         * throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = TransferAdditionalLocationInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            TransferLocationType.valueOf(parcel.readString()!!)
        )


        override fun newArray(size: Int) = arrayOfNulls<TransferAdditionalLocationInfo>(size)

    }

}
