/*
 * Describes one place row of guide details, with its location, texts, icon and pin resource ids,
 * and optional picture, type and source, and flattens it to a Parcel field by field. The reader
 * must consume values in exactly the order writeToParcel produces them, including the flag ints
 * that mark the optional enums.
 */
package com.pelratra.android.guides.ui.details.models

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.guides.GuidePlaceType
import com.pelratra.android.guides.models.GuidePlaceSource

data class GuideDetailPlaceItem(override val id: String,
                                val formattedAddress: String,
                                val lat: Double,
                                val lng: Double,
                                val description: String,
                                val placeName: String,
                                val icon: Int,
                                val mapPin: Int,
                                val mapPinSelected: Int,
                                val placeTypeLabel: Int,
                                val pictureUrl: String?,
                                val pictureAttribution: String? = null,
                                val placeType: GuidePlaceType? = null,
                                val placeSource: GuidePlaceSource? = null) : GuideDetailItem(id), Parcelable {

    override fun describeContents() = 0

    /**
     * Nullable strings are written directly because writeString and readString carry null; the two
     * nullable enums instead get a 0 or 1 flag, followed by the enum name only when the flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int):Unit = with(dest) {
        writeString(id)
        writeString(formattedAddress)
        writeDouble(lat)
        writeDouble(lng)
        writeString(description)
        writeString(placeName)
        writeInt(icon)
        writeInt(mapPin)
        writeInt(mapPinSelected)
        writeInt(placeTypeLabel)
        writeString(pictureUrl)
        writeString(pictureAttribution)
        // For example, a null placeType writes just 0, and the reader sees 0 and skips reading a
        // name; a set value writes 1 and then its name.
        if (placeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Stored by name, so the reader's valueOf throws IllegalArgumentException if the name
            // matches no constant.
            writeString(placeType.name)
        }
        if (placeSource == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(placeSource.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideDetailPlaceItem> = object : Parcelable.Creator<GuideDetailPlaceItem> {
            override fun createFromParcel(source: Parcel): GuideDetailPlaceItem = GuideDetailPlaceItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readDouble(),
                    source.readDouble(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else GuidePlaceType.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else GuidePlaceSource.valueOf(source.readString()!!)
            )
            override fun newArray(size: Int): Array<GuideDetailPlaceItem?> = arrayOfNulls(size)
        }
    }
}
