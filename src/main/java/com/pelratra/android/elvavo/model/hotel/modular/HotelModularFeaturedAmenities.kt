/*
 * Describes one featured amenity with an id, description, title and image source string. Gson
 * deserializes it and Android passes it through parcels. writeToParcel and the creator must handle
 * the four strings in the same order.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelModularFeaturedAmenities(
        @SerializedName("id") val id: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("imageSrc") val imageSrc: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularFeaturedAmenities> = HotelModularFeaturedAmenitiesCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so fields missing from the JSON come back as null after a parcel
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(description)
            writeString(title)
            writeString(imageSrc)
        }
    }

    class HotelModularFeaturedAmenitiesCreator : Parcelable.Creator<HotelModularFeaturedAmenities> {
        override fun createFromParcel(parcel: Parcel): HotelModularFeaturedAmenities {
            // The reads follow the constructor order, not the order of the JSON keys, so
            // description is read second and title third.
            return HotelModularFeaturedAmenities(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelModularFeaturedAmenities?> {
            return arrayOfNulls(size)
        }
    }
}
