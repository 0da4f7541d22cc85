/*
 * Represents a hotel photo as a parcelable value with a URL, attribution and localized tag. The
 * three strings are written and read back in the same order. A companion extension builds it from
 * a `HotelModularPhoto`.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularPhoto

class HotelPhoto(
    val url: String?,
    val attribution: String? = null,
    val localizedTag: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in `createFromParcel`, or the fields would be
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(attribution)
        dest.writeString(localizedTag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelPhoto?> = HotelPhotoCreator()
        @JvmStatic
        fun HotelModularPhoto.toHotelPhoto(): HotelPhoto = HotelPhoto(url, attribution, localizedTag)
    }

    /**
     * Rebuilds a photo by reading the three strings in the order they were written.
     */
    class HotelPhotoCreator : Parcelable.Creator<HotelPhoto?> {
        override fun createFromParcel(parcel: Parcel) = HotelPhoto(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<HotelPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
