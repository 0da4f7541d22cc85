/*
 * Marks a link inside note text with a normal-weight style span and renders it as a tag, so
 * position 3 with title "Hotel site" gives "[~url:3|Hotel site]".
 */
package com.pelratra.android.trips.notes.util

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.style.StyleSpan

class LinkStyledSpan(val position: Int, val title: String) : StyleSpan(Typeface.NORMAL) {
    fun toTagFormat() = "[~url:$position|$title]"

    /**
     * Position goes first, then title, and createFromParcel reads them back in that order, so both
     * must change together. The style isn't written because the constructor always sets it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        dest.writeString(title)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LinkStyledSpan> = LinkStyledSpanCreator()
    }

    class LinkStyledSpanCreator : Parcelable.Creator<LinkStyledSpan> {
        override fun createFromParcel(parcel: Parcel): LinkStyledSpan {
            return LinkStyledSpan(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LinkStyledSpan?> {
            return arrayOfNulls(size)
        }
    }
}
