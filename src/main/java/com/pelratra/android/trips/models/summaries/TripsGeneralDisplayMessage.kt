/*
 * Holds a header, body text, link text and link URL that Gson fills from JSON, and parcels them as
 * four strings in constructor order, which TripsGeneralDisplayMessageCreator reads back in the
 * same order.
 */
package com.pelratra.android.trips.models.summaries

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripsGeneralDisplayMessage(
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
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and writeToParcel
     * skips it; a copy read from a parcel has id 0.
     */
    @SerializedName("id")
    var id: Long = 0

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
        @JvmField val CREATOR: Parcelable.Creator<TripsGeneralDisplayMessage> = TripsGeneralDisplayMessageCreator()
    }

    class TripsGeneralDisplayMessageCreator : Parcelable.Creator<TripsGeneralDisplayMessage> {

        /**
         * Each readString fills the next constructor parameter, so reordering either side shifts
         * every field.
         */
        override fun createFromParcel(parcel: Parcel): TripsGeneralDisplayMessage {
            return TripsGeneralDisplayMessage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TripsGeneralDisplayMessage?> {
            return arrayOfNulls(size)
        }
    }
}
