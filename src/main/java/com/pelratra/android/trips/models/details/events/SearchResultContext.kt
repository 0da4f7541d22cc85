/*
 * Holds the two booking option identifiers of a search result, which Gson maps from JSON and which
 * are parcelled as two nullable strings.
 */
package com.pelratra.android.trips.models.details.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchResultContext(
    @SerializedName("additionalBookingOptionId")
    val additionalBookingOptionId: String? = null,

    @SerializedName("bookingOptionId")
    val bookingOptionId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel writes nullable strings directly, so no presence flags are needed, and the creator
     * reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(additionalBookingOptionId)
        dest.writeString(bookingOptionId)
    }

    class SearchResultContextCreator : Parcelable.Creator<SearchResultContext> {
        override fun createFromParcel(source: Parcel) = SearchResultContext(
            additionalBookingOptionId = source.readString(),
            bookingOptionId = source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SearchResultContext>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultContext> = SearchResultContextCreator()
    }
}
