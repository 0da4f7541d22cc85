/*
 * Holds a header, body text, link text and link URL that Gson fills from JSON, and passes them
 * between Android components as a Parcel. writeToParcel and TripDisplayMessageCreator must agree
 * on field order, because the parcel carries bare strings with no names.
 */
package com.pelratra.android.trips.models.summaries

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripDisplayMessage(
    @SerializedName("localizedHeaderText")
    var localizedHeaderText: String? = null,
    @SerializedName("localizedText")
    var localizedText: String? = null,
    @SerializedName("localizedLinkText")
    var localizedLinkText: String? = null,
    @SerializedName("linkUrl")
    var linkUrl: String? = null)
    : Parcelable {

    /**
     * Declared outside the constructor, so it and tripDetailsId are left out of equals, hashCode,
     * copy and toString, and neither is written to the parcel; an unparcelled copy has id 0 and
     * tripDetailsId null.
     */
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("tripDetailsId")
    var tripDetailsId: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.localizedHeaderText)
        dest.writeString(this.localizedText)
        dest.writeString(this.localizedLinkText)
        dest.writeString(this.linkUrl)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TripDisplayMessage> = TripDisplayMessageCreator()
    }

    class TripDisplayMessageCreator : Parcelable.Creator<TripDisplayMessage> {

        override fun createFromParcel(parcel: Parcel): TripDisplayMessage {
            return TripDisplayMessage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TripDisplayMessage?> {
            return arrayOfNulls(size)
        }
    }
}
