/*
 * Marks a place mention inside note text with a bold style span and renders it as a tag. The id in
 * the tag is passed in rather than taken from position, so uiId 7 with title "Louvre" gives
 * "[~place:7|Louvre]".
 */
package com.pelratra.android.trips.notes.util

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.style.StyleSpan

class PlaceStyledSpan(val position: Int, val title: String) : StyleSpan(Typeface.BOLD) {
    fun toTagFormat(uiId: Int) = "[~place:$uiId|$title]"

    /**
     * This field order must match createFromParcel, which reads position before title.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeString(title)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlaceStyledSpan> = PlaceStyledSpanCreator()
    }

    class PlaceStyledSpanCreator : Parcelable.Creator<PlaceStyledSpan> {
        override fun createFromParcel(parcel: Parcel): PlaceStyledSpan {
            return PlaceStyledSpan(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PlaceStyledSpan?> {
            return arrayOfNulls(size)
        }
    }
}
