/*
 * Describes one person a trip is shared with, with their role flags and profile fields, read by
 * Gson and passed between components as a Parcelable. id and tripDetailsId have no annotation, so
 * Gson matches them by their field names. The booleans are non-null and default to false.
 */
package com.pelratra.android.trips.models.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripShare(
    val id: Long = 0,
    val tripDetailsId: String?  = null,
    @SerializedName("editor")
    val isEditor: Boolean = false,
    @SerializedName("accountConfirmed")
    val isAccountConfirmed: Boolean = false,
    @SerializedName("owner")
    val isOwner: Boolean = false,
    @SerializedName("currentUser")
    val isCurrentUser: Boolean = false,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("encodedUid")
    val encodedUid: String? = null,
    @SerializedName("emailAddress")
    val emailAddress: String? = null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because every Boolean here is non-null, each is written as a plain 1 or 0 without the
     * presence flag used for nullable fields. Strings may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(tripDetailsId)
        dest.writeInt(if (isEditor) 1 else 0)
        dest.writeInt(if (isAccountConfirmed) 1 else 0)
        dest.writeInt(if (isOwner) 1 else 0)
        dest.writeInt(if (isCurrentUser) 1 else 0)
        dest.writeString(displayName)
        dest.writeString(encodedUid)
        dest.writeString(emailAddress)
        dest.writeString(avatarUrl)
    }

    companion object {

        /**
         * The constructor arguments are read positionally, so their order must match writeToParcel
         * exactly: id, tripDetailsId, the four flags, then the four strings.
         */
        @JvmField val CREATOR: Parcelable.Creator<TripShare> = object : Parcelable.Creator<TripShare> {
            override fun createFromParcel(parcel: Parcel): TripShare {
                return TripShare(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TripShare?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun copyWithTripDetailsId(tripShare: TripShare, tripDetailsId: String): TripShare {
            return tripShare.copy(tripDetailsId = tripDetailsId)
        }
    }

}
