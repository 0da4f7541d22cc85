/*
 * Holds one Gson-mapped modal item: a localized title and body plus light and dark image URLs, any
 * of which may be null. SearchModal writes these four strings inline for each of its items, in
 * declaration order.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SearchModalItem(
    @SerializedName("localizedTitle") val localizedTitle: String? = null,
    @SerializedName("localizedBody") val localizedBody: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("darkModeImageUrl") val darkModeImageUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localizedTitle)
        dest.writeString(localizedBody)
        dest.writeString(imageUrl)
        dest.writeString(darkModeImageUrl)
    }

    class Creator : Parcelable.Creator<SearchModalItem> {
        /**
         * Kotlin evaluates arguments left to right, so the four reads match the four writes one to
         * one.
         */
        override fun createFromParcel(parcel: Parcel): SearchModalItem =
            SearchModalItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SearchModalItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchModalItem> = Creator()
    }
}
