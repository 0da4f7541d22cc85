/*
 * Holds a trip note's place, filled by Gson from the JSON keys named in the annotations, and
 * passes it between Android components as a Parcelable. Every field is nullable and defaults to
 * null, so a JSON object missing a key still builds. writeToParcel and CREATOR must walk the
 * fields in the same order, because a Parcel keeps no field names.
 */
package com.pelratra.android.trips.models.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripNotePlace(
    @SerializedName("cityID")
    val cityId: String? = null,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("dateTimeZoneID")
    val dateTimeZoneId: String? = null,
    @SerializedName("externalPlaceID")
    val externalPlaceId: String? = null,
    @SerializedName("geocoded")
    val geocoded: Boolean? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("mainText")
    val mainText: String? = null,
    @SerializedName("secondaryText")
    val secondaryText: String? = null,
    @SerializedName("uiID")
    val uiId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly, since Parcel.writeString accepts null. Nullable Long, Boolean
     * and Double fields are written as an int presence flag followed by the value only when
     * present. For example, a null date writes a single 0, and a date of 5 writes 1 and then the
     * long 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityId)
        if (date == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(date)
        }
        dest.writeString(dateTimeZoneId)
        dest.writeString(externalPlaceId)
        if (geocoded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so a present true geocoded writes 1 then 1, and a
            // present false writes 1 then 0.
            dest.writeInt(if (geocoded) 1 else 0)
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        dest.writeString(mainText)
        dest.writeString(secondaryText)
        dest.writeString(uiId)
    }

    companion object {

        /**
         * Reads back in exactly the order writeToParcel wrote. Any field added to one method must
         * be added to the other at the same position, or later reads take the wrong bytes.
         */
        @JvmField val CREATOR: Parcelable.Creator<TripNotePlace> = object : Parcelable.Creator<TripNotePlace> {
            override fun createFromParcel(parcel: Parcel): TripNotePlace {
                // These stay null unless the presence flag read before them is nonzero, which
                // restores a null written as a lone 0.
                var date: Long? = null
                var geocoded: Boolean? = null
                var latitude: Double? = null
                var longitude: Double? = null

                val cityId = parcel.readString()
                if (parcel.readInt() != 0) {
                    date = parcel.readLong()
                }
                val dateTimeZoneId = parcel.readString()
                val externalPlaceId = parcel.readString()
                if (parcel.readInt() != 0) {
                    // Any nonzero int decodes as true, mirroring the 1/0 written for the flag's
                    // value.
                    geocoded = parcel.readInt() != 0
                }
                if (parcel.readInt() != 0) {
                    latitude = parcel.readDouble()
                }
                if (parcel.readInt() != 0) {
                    longitude = parcel.readDouble()
                }
                val mainText = parcel.readString()
                val secondaryText = parcel.readString()
                val uiId = parcel.readString()
                return TripNotePlace(cityId, date, dateTimeZoneId, externalPlaceId, geocoded, latitude, longitude, mainText, secondaryText, uiId)
            }

            override fun newArray(size: Int): Array<TripNotePlace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
