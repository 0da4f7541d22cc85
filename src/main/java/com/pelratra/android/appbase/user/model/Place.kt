/*
 * Holds a place filled from JSON through Gson, with placeType decoded by PlaceTypeDeserializer,
 * and passed between Android components as a Parcelable. writeToParcel and the CREATOR must keep
 * the same field order and types, or every later read shifts and fails.
 */
package com.pelratra.android.appbase.user.model

import android.os.Parcel
import android.os.Parcelable
import app.travel.model.LocationType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class Place(
    @SerializedName("name") var name: String,
    @SerializedName("userRequest") var userRequest: String,
    @SerializedName("address") var address: String?,
    @SerializedName("realDisplayName") var realDisplayName: String?,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("placeType")
    @JsonAdapter(PlaceTypeDeserializer::class)
    val placeType: LocationType,
    @SerializedName("imageSrc") val imageUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(userRequest)
            writeString(address)
            writeString(realDisplayName)
            writeInt(cityId)
            writeString(locationId)
            // Written as the enum constant's name, so reading it back needs that constant to still
            // exist in LocationType, or valueOf throws.
            writeString(placeType.name)
            writeString(imageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place?> = object : Parcelable.Creator<Place?> {
            override fun createFromParcel(parcel: Parcel): Place {
                // Fields are read back in write order; address, realDisplayName and imageUrl may
                // be null and skip the assertion, while the others rely on non-null values having
                // been written.
                return Place(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    LocationType.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Place?> {
                return arrayOfNulls(size)
            }
        }
    }
}
