/*
 * Holds one gallery photo's optional URL and attribution and makes it Parcelable: writeToParcel
 * writes the two strings and the private Parcel constructor reads them back in that same order.
 */
package com.pelratra.android.guides.ui.photogallery

import android.os.Parcel
import android.os.Parcelable

data class PhotoGalleryItem(
    val url: String? = null,
    val attribution: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoGalleryItem> = object : Parcelable.Creator<PhotoGalleryItem> {
            override fun createFromParcel(source: Parcel): PhotoGalleryItem = PhotoGalleryItem(source)
            override fun newArray(size: Int): Array<PhotoGalleryItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow the write order in writeToParcel, url first and then attribution, or the
     * fields swap.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(attribution)
    }
}
