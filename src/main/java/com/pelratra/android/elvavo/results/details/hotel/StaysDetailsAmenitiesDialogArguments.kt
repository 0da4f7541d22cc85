/*
 * Packs the data for an amenities dialog into a Parcel and back: icon amenities, category groups
 * and a promoted flag, each nullable. Each field is preceded by a presence int, 0 for null and 1
 * otherwise, so a null list and an empty list stay distinct. Lists then carry a count and their
 * items. Amenities go through writeParcelable, while groups are written inline with their own
 * writeToParcel and read back through HotelModularAmenitiesGroup.CREATOR. createFromParcel reads
 * everything in exactly the write order.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenitiesGroup
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularAmenity

data class StaysDetailsAmenitiesDialogArguments(
    val iconAmenities: List<HotelModularAmenity>?,
    val categories: List<HotelModularAmenitiesGroup>?,
    val isPromoted: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Example: null iconAmenities, two categories and isPromoted false write 0, then 1, 2 and the
     * data of both groups, then 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (iconAmenities) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(iconAmenities.size)
                iconAmenities.forEach { dest.writeParcelable(it, flags) }
            }
        }
        when (categories) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(categories.size)
                // Written inline without the class name that writeParcelable adds, so the reader
                // must call the group CREATOR directly.
                categories.forEach { it.writeToParcel(dest, flags) }
            }
        }
        when (isPromoted) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The boolean is stored as an int: 1 for true, 0 for false.
                dest.writeInt(if (isPromoted) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaysDetailsAmenitiesDialogArguments> {
            override fun createFromParcel(parcel: Parcel): StaysDetailsAmenitiesDialogArguments {
                // A 0 presence marker means null. Any other value means a count follows.
                val iconAmenities = if (parcel.readInt() == 0) {
                    null
                } else {
                    val amenities = mutableListOf<HotelModularAmenity?>()
                    repeat(parcel.readInt()) { amenities.add(parcel.readParcelable<HotelModularAmenity>(StaysDetailsAmenitiesDialogArguments::class.java.classLoader)) }
                    @Suppress("UNCHECKED_CAST")
                    amenities as List<HotelModularAmenity>
                }
                val categories = if (parcel.readInt() == 0) {
                    null
                } else {
                    val categories = mutableListOf<HotelModularAmenitiesGroup>()
                    // Each group is read straight from the parcel's current position, matching the
                    // inline writeToParcel on the write side.
                    repeat(parcel.readInt()) { categories.add(HotelModularAmenitiesGroup.CREATOR.createFromParcel(parcel)) }
                    categories
                }
                val isPromoted = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero value reads as true.
                    parcel.readInt() != 0
                }
                return StaysDetailsAmenitiesDialogArguments(iconAmenities, categories, isPromoted)
            }

            override fun newArray(size: Int): Array<StaysDetailsAmenitiesDialogArguments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
