/*
 * Describes a place by names, address, city and location ids, a type and an optional image URL.
 * Gson fills it, and it travels as a Parcelable whose eight values are written and read in one
 * fixed order.
 */
package com.pelratra.android.core.user.models

import android.os.Parcel
import android.os.Parcelable
import app.places.type.PlaceType
import com.google.gson.annotations.SerializedName

data class Place(
        @SerializedName("name") var name: String,
        @SerializedName("userRequest") var userRequest: String,
        @SerializedName("address") var address: String?,
        @SerializedName("realDisplayName") var realDisplayName: String?,
        @SerializedName("cityId") val cityId: Int,
        @SerializedName("locationId") val locationId: String,
        @SerializedName("placeType") val placeType: PlaceType,
        @SerializedName("imageSrc") val imageUrl: String? = null): Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Place> {
            // Reads values in the same order writeToParcel writes them. The place type comes back
            // through valueOf, which throws if the stored name is not a PlaceType constant.
            override fun createFromParcel(source: Parcel) = Place(source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readInt(), source.readString(), PlaceType.valueOf(source.readString()), source.readString())

            override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(userRequest)
        dest.writeString(address)
        dest.writeString(realDisplayName)
        dest.writeInt(cityId)
        dest.writeString(locationId)
        // Stored by constant name so createFromParcel can rebuild it with valueOf.
        dest.writeString(placeType.name)
        dest.writeString(imageUrl)
    }
}
