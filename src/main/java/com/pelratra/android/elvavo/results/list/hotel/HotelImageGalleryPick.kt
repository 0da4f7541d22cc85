/*
 * Carries a hotel id and a gallery page index across Android parcel boundaries, writing and
 * reading both fields through a hand-written Parcelable implementation.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelImageGalleryPick(val hotelId: String?, val currentPage: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hotelId)
        dest.writeInt(currentPage)
    }

    companion object CREATOR : Parcelable.Creator<HotelImageGalleryPick> {
        /**
         * Reads in the same order writeToParcel wrote, string first and then int, so swapping the
         * calls would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): HotelImageGalleryPick {
            return HotelImageGalleryPick(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<HotelImageGalleryPick?> {
            return arrayOfNulls(size)
        }
    }
}
