/*
 * Immutable set of four pixel insets. apply() passes them to the map adapter's setPaddingInPixels
 * in start, top, end, bottom order, and they travel in a Parcel as four ints.
 */
package com.pelratra.android.core.map

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the padding applied to a map, in pixels.
 */
data class MapPadding(val start: Int, val top: Int, val end: Int, val bottom: Int) : Parcelable {

    fun apply(map: MapAdapter) {
        map.setPaddingInPixels(start, top, end, bottom)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the four readInt calls in createFromParcel, which fill the
        // constructor in that same order.
        dest.writeInt(start)
        dest.writeInt(top)
        dest.writeInt(end)
        dest.writeInt(bottom)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapPadding> = object : Parcelable.Creator<MapPadding> {
            override fun createFromParcel(parcel: Parcel): MapPadding {
                return MapPadding(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<MapPadding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
