/*
 * Holds one wishlist entry that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The write and read sides must handle the fields in the same order,
 * because a Parcel is read back in sequence with no field names. encodedTripId joins the trip id
 * and hash into one string.
 */
package com.pelratra.android.trips.wishlist.network.model

import android.os.Parcel
import android.os.Parcelable
import app.places.type.PlaceType
import com.google.gson.annotations.SerializedName

data class Wishlist(
    @SerializedName("airportCode")
    val airportCode: String? = null,
    @SerializedName("destinationId")
    val destinationId: String? = null,
    @SerializedName("destinationType")
    val destinationType: PlaceType? = null,
    @SerializedName("placeId")
    val placeId: String? = null,
    @SerializedName("tripHash")
    val tripHash: String? = null,
    @SerializedName("tripId")
    val tripId: String? = null,
    @SerializedName("tripName")
    val tripName: String? = null
) : Parcelable {

    /**
     * Plain string concatenation: tripId "12" and tripHash "ab" give "12ab".
     */
    val encodedTripId
        get() = "$tripId$tripHash"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(airportCode)
        writeString(destinationId)
        // The 0/1 flag lets a null enum survive, since the reader checks it before reading any
        // name.
        if (destinationType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(destinationType.name)
        }
        writeString(placeId)
        writeString(tripHash)
        writeString(tripId)
        writeString(tripName)
    }

    class WishlistCreator : Parcelable.Creator<Wishlist> {
        override fun createFromParcel(parcel: Parcel): Wishlist {
            // Reads fields in exactly the order they were written. A stored name missing from
            // PlaceType makes valueOf throw.
            return Wishlist(
                airportCode = parcel.readString(),
                destinationId = parcel.readString(),
                destinationType = if (parcel.readInt() == 0) null else PlaceType.valueOf(parcel.readString()!!),
                placeId = parcel.readString(),
                tripHash = parcel.readString(),
                tripId = parcel.readString(),
                tripName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Wishlist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wishlist> = WishlistCreator()
    }

}
