/*
 * Holds a named, tagged group of amenities that Gson fills from the JSON keys shown, and carries
 * it across a Parcel by hand. writeToParcel writes tag, name, the amenity count and then each
 * amenity, and CREATOR reads the same fields back in that order, so the two sides must change
 * together.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelModularAmenitiesGroup(
    @SerializedName("tag") val tag: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("amenities") val amenities: List<HotelModularAmenity> = listOf(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(name)
        // The count goes before the elements so the reader knows how many readParcelable calls to
        // make; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(amenities.size)
        amenities.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularAmenitiesGroup> = object : Parcelable.Creator<HotelModularAmenitiesGroup> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): HotelModularAmenitiesGroup {
                return HotelModularAmenitiesGroup(
                        source.readString()!!,
                        source.readString()!!,
                        // elements are taken as read, without a null check
                        (0 until source.readInt()).map {
                            source.readParcelable<HotelModularAmenity>(HotelModularAmenitiesGroup::class.java.classLoader)
                        } as List<HotelModularAmenity>
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HotelModularAmenitiesGroup?>(size)
        }
    }
}
