/*
 * Models the core details of a stay, decoded by Gson from the SerializedName keys: names, address,
 * coordinates, contact data, check-in and check-out times, and license text. Both times are
 * converted by LocalTimeTypeAdapter instead of Gson's default handling. The latLng getter builds a
 * new LatLng from the stored latitude and longitude on each access. The class is passed between
 * Android components as a Parcelable, and its writer and creator must share one fixed field order.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.LocalTimeTypeAdapter
import com.pelratra.android.core.map.LatLng
import java.time.LocalTime

data class Overview(
    @SerializedName("name") val name: String = "",
    @SerializedName("localName") val localName: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("urlHash") val urlHash: String? = null,
    @SerializedName("description") val description: String = "",
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("displayaddress") val displayAddress: String? = null,
    @SerializedName("lat") val latitude: Double = 0.0,
    @SerializedName("lon") val longitude: Double = 0.0,
    @SerializedName("cc") val countryCode: String? = null,
    @SerializedName("checkintime")
    @JsonAdapter(LocalTimeTypeAdapter::class)
    val checkInTime: LocalTime? = null,
    @SerializedName("checkouttime")
    @JsonAdapter(LocalTimeTypeAdapter::class)
    val checkoutTime: LocalTime? = null,
    @SerializedName("licenseNumber") val licenseNumber: String? = null,
    @SerializedName("licenseLocalizedTitle") val licenseLocalizedTitle: String? = null
) : Parcelable {

    // ====================================================================================
    //  Computed
    // ====================================================================================

    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    // ====================================================================================
    //  Parcelable
    // ====================================================================================

    override fun describeContents(): Int = 0

    class OverviewCreator : Parcelable.Creator<Overview> {
        /**
         * Mirrors writeToParcel field by field using named arguments. name and description use !!
         * because writeToParcel always writes their non-null values, so a null read at either
         * position throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Overview(
            name = parcel.readString()!!,
            localName = parcel.readString(),
            url = parcel.readString(),
            urlHash = parcel.readString(),
            description = parcel.readString()!!,
            phone = parcel.readString(),
            displayAddress = parcel.readString(),
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble(),
            countryCode = parcel.readString(),
            checkInTime = parcel.readSerializable() as LocalTime?,
            checkoutTime = parcel.readSerializable() as LocalTime?,
            licenseNumber = parcel.readString(),
            licenseLocalizedTitle = parcel.readString()
        )

        override fun newArray(size: Int): Array<Overview?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(localName)
        dest.writeString(url)
        dest.writeString(urlHash)
        dest.writeString(description)
        dest.writeString(phone)
        dest.writeString(displayAddress)
        // Coordinates are written as raw doubles with no presence flag, so a missing position
        // travels as the 0.0, 0.0 default.
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(countryCode)
        // LocalTime is Serializable, so both times go through Java serialization. A null time is
        // written and read back as null by the matching readSerializable calls in OverviewCreator.
        dest.writeSerializable(checkInTime)
        dest.writeSerializable(checkoutTime)
        dest.writeString(licenseNumber)
        dest.writeString(licenseLocalizedTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Overview> = OverviewCreator()
    }
}
