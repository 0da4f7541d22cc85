/*
 * Maps a Gson payload with the keys trip, message, bookingUrl and impressionURLTemplate onto a
 * nested flight provider and three strings, and makes the whole object a Parcelable. The nested
 * FlightProvider is written with writeParcelable and read back with readParcelable, so it must
 * itself be Parcelable.
 */
package com.pelratra.android.elvavo.model.flight

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HBOProvider(
        @SerializedName("trip")
        val provider: FlightProvider? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("bookingUrl")
        val bookingUrl: String? = null,
        @SerializedName("impressionURLTemplate")
        val impressionPathUrl: String? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HBOProvider> = HBOProviderCreator()
    }

    private class HBOProviderCreator : Parcelable.Creator<HBOProvider> {
        override fun createFromParcel(parceled: Parcel): HBOProvider {
            // Reads provider first, then message, bookingUrl and impressionPathUrl, mirroring
            // writeToParcel. Any of the four may come back null.
            return HBOProvider(parceled.readParcelable<FlightProvider>(HBOProvider::class.java.classLoader), parceled.readString(), parceled.readString(), parceled.readString())
        }

        override fun newArray(size: Int): Array<HBOProvider?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(provider, flags)
        dest.writeString(message)
        dest.writeString(bookingUrl)
        dest.writeString(impressionPathUrl)
    }
}
