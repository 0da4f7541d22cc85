/*
 * Maps a link attached to a trip note from JSON through Gson annotations and parcels it inline
 * within TripNote's parcel. The creator reads the nine fields in the same order writeToParcel
 * writes them, with position carried behind a presence flag.
 */
package com.pelratra.android.trips.models.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripNoteLink(
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val imageUrl: String?,
        @SerializedName("openGraphUrl")
        val openGraphUrl: String?,
        @SerializedName("position")
        val position: Int?,
        @SerializedName("siteName")
        val siteName: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("uiID")
        val uiID: String?,
        @SerializedName("url")
        val url: String?) : Parcelable {

    class TripNoteLinkCreator : Parcelable.Creator<TripNoteLink> {
        override fun createFromParcel(parcel: Parcel) = TripNoteLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<TripNoteLink>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TripNoteLink> = TripNoteLinkCreator()
    }

    override fun describeContents() = 0

    /**
     * Called by TripNote.writeToParcel for each link after the list size, so this output sits
     * inline in the note's parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(openGraphUrl)
        // position is a val, so the null check smart-casts it without a local copy; a position of
        // 5 is written as 1 then 5.
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position)
        }
        dest.writeString(siteName)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(uiID)
        dest.writeString(url)
    }
}
