/*
 * Holds one nearby landmark's details, filled from JSON by Gson using the SerializedName keys, and
 * carries them across an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * creator reads them back in that same order, so the two must change together. Each nullable
 * number is preceded by an int flag because a Parcel cannot hold null for a primitive, while
 * strings are written as they are.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelModularNearbyLandmark(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("distanceFromHotel")
        val distanceFromHotel: Float? = null,

        @SerializedName("lat")
        val lat: Double? = null,

        @SerializedName("lon")
        val lon: Double? = null,

        @SerializedName("localizedName")
        val localizedName: String? = null,

        @SerializedName("distanceUnits")
        val distanceUnits: String? = null,

        @SerializedName("localizedDistanceFromHotel")
        val localizedDistanceFromHotel: String? = null,

        @SerializedName("durationMinutes")
        val durationMinutes: Float? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        // The flag comes first: 0 means null and no value follows, and 1 means the float follows.
        // For example, 1.5 writes int 1 and then float 1.5, while null writes only int 0.
        if (distanceFromHotel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(distanceFromHotel)
        }

        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }

        if (lon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lon)
        }

        // Strings need no flag because writeString can already record null.
        dest.writeString(localizedName)
        dest.writeString(distanceUnits)
        dest.writeString(localizedDistanceFromHotel)

        if (durationMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(durationMinutes)
        }
    }

    /**
     * Reads the values in exactly the order they were written, and each readInt flag decides
     * whether a number follows it; any mismatch with writeToParcel would shift every later field.
     */
    class HotelModularNearbyLandmarkCreator : Parcelable.Creator<HotelModularNearbyLandmark> {
        override fun createFromParcel(parcel: Parcel): HotelModularNearbyLandmark {
            return HotelModularNearbyLandmark(
                    id = parcel.readString(),
                    distanceFromHotel = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    localizedName = parcel.readString(),
                    distanceUnits = parcel.readString(),
                    localizedDistanceFromHotel = parcel.readString(),
                    durationMinutes = if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HotelModularNearbyLandmark>(size)
    }

    companion object {
        /**
         * Parcel looks up this static CREATOR field to rebuild instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<HotelModularNearbyLandmark> = HotelModularNearbyLandmarkCreator()
    }
}
