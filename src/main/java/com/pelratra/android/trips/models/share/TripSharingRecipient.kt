/*
 * Holds a trip sharing recipient that Gson fills from JSON keys matching each property name, and
 * that crosses Android component boundaries as a Parcel. All four fields are nullable and default
 * to null, so a recipient can be built from any subset of them.
 */
package com.pelratra.android.trips.models.share

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripSharingRecipient(
    @SerializedName("encodedUid")
    val encodedUid: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("profileUrl")
    val profileUrl: String? = null,
    @SerializedName("emailAddress")
    val emailAddress: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encodedUid)
        dest.writeString(displayName)
        dest.writeString(profileUrl)
        dest.writeString(emailAddress)
    }

    class TripSharingRecipientCreator : Parcelable.Creator<TripSharingRecipient?> {
        override fun createFromParcel(`in`: Parcel): TripSharingRecipient {
            // Reads the four strings by position, so their order must match writeToParcel, and
            // null strings come back as null.
            return TripSharingRecipient(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<TripSharingRecipient?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripSharingRecipient?> = TripSharingRecipientCreator()
    }
}
