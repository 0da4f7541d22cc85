/*
 * Holds four pixel padding values for a map and makes them parcelable: writeToParcel writes the
 * ints in start, top, end, bottom order, the private Parcel constructor reads them back in that
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.pelratra.android.elvavo.results.list.hotel.maprenovation

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.MapAdapter

data class MapPadding(val start: Int, val top: Int, val end: Int, val bottom: Int) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, or two padding sides would be silently
     * swapped.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    /**
     * Passes the values in the same start, top, end, bottom order they are stored in.
     */
    fun apply(map: MapAdapter) {
        map.setPaddingInPixels(start, top, end, bottom)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(start)
            writeInt(top)
            writeInt(end)
            writeInt(bottom)
        }
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<MapPadding> {

            override fun createFromParcel(parcel: Parcel) = MapPadding(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MapPadding>(size)
        }
    }
}
