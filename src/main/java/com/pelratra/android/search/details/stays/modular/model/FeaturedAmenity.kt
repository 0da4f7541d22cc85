/*
 * Describes one highlighted amenity by id, title, description and image source. Gson reads it from
 * JSON, and it is carried between components as a Parcelable of four nullable strings.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeaturedAmenity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageSrc") val imageSrc: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    class FeaturedAmenityCreator : Parcelable.Creator<FeaturedAmenity> {
        /**
         * Reads the strings in the order writeToParcel writes them: id, description, title,
         * imageSrc. The constructor takes them by position, so reordering either side silently
         * swaps fields.
         */
        override fun createFromParcel(parcel: Parcel) = FeaturedAmenity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FeaturedAmenity?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(imageSrc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedAmenity> = FeaturedAmenityCreator()
    }
}
