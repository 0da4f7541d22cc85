/*
 * Carries a provider badge's id, message and optional icon URL, filled by Gson from JSON and
 * parcelled as three strings in field order, which the creator reads back in that same order.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProviderBadge(
        @SerializedName("id")
        val id: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("iconUrl")
        val iconUrl: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightProviderBadge> = FlightProviderBadgeCreator()
    }

    /**
     * This constructor sets iconUrl to an empty string rather than its null default.
     */
    constructor() : this("", "", "")
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(message)
        // writeString accepts a null iconUrl, and readString returns it as null again.
        dest.writeString(iconUrl)
    }

    class FlightProviderBadgeCreator : Parcelable.Creator<FlightProviderBadge> {
        override fun createFromParcel(parcel: Parcel): FlightProviderBadge {
            return FlightProviderBadge(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FlightProviderBadge?> {
            return arrayOfNulls(size)
        }
    }
}
