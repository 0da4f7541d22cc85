/*
 * Maps a trip note's JSON fields through Gson annotations and lets the note pass between Android
 * components as a Parcelable. writeToParcel flattens the note into a fixed sequence of primitives,
 * and TripNoteCreator rebuilds it by reading that same sequence back, so both must list the fields
 * in the same order. Nullable numbers and booleans carry a leading presence flag, and the place
 * and link lists are written as a count followed by each element's own parcel form.
 */
package com.pelratra.android.trips.models.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripNote(
        @SerializedName("avatarURL")
        var avatarUrl: String? = null,
        @SerializedName("creationDate")
        var creationDate: Long? = null,
        @SerializedName("displayName")
        var displayName: String? = null,
        @SerializedName("encodedCreatorUID")
        var encodedCreatorUID: String? = null,
        @SerializedName("canEdit")
        var canEdit: Boolean? = null,
        @SerializedName("encodedNoteId")
        var encodedNoteId: String? = null,
        @SerializedName("encodedTripId")
        var encodedTripId: String? = null,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("hashedEmail")
        var hashedEmail: String? = null,
        @SerializedName("modificationDate")
        var modificationDate: Long? = null,
        @SerializedName("places")
        var places: List<TripNotePlace> = ArrayList(),
        @SerializedName("text")
        var text: String = "",
        @SerializedName("links")
        var links: List<TripNoteLink> = ArrayList()) : Parcelable {

    class TripNoteCreator : Parcelable.Creator<TripNote> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, and a mismatch shifts every
         * later read. A flag of 0 yields null without reading a value slot.
         */
        override fun createFromParcel(parcel: Parcel) = TripNote(parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                (1..parcel.readInt()).map {
                    TripNotePlace.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                (1..parcel.readInt()).map {
                    TripNoteLink.CREATOR.createFromParcel(parcel)
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<TripNote>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TripNote> = TripNoteCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        // Copied into a local so the smart cast to Long holds, since the property is a var.
        val creationDate = this.creationDate
        if (creationDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(creationDate)
        }
        dest.writeString(displayName)
        dest.writeString(encodedCreatorUID)
        val canEdit = this.canEdit
        if (canEdit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // canEdit true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            dest.writeInt(if (canEdit) 1 else 0)
        }
        dest.writeString(encodedNoteId)
        dest.writeString(encodedTripId)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(hashedEmail)
        val modificationDate = this.modificationDate
        if (modificationDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(modificationDate)
        }
        dest.writeInt(places.size)
        places.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(text)
        dest.writeInt(links.size)
        links.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
