/*
 * Holds one ad's details, with fields filled by Gson from the JSON keys "name", "stars",
 * "userRating", "ratingLabel" and "imageUrl", and lets that object be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and HsiCreator reads them back in that
 * same order. Each nullable Int goes into the parcel with a presence flag in front of it. CREATOR
 * exposes the reader to the framework.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamingPollResponseDraleVikDetailsAdHSI(
        @SerializedName("name")
        val stayName: String? = null,
        @SerializedName("stars")
        val stars: Int? = null,
        @SerializedName("userRating")
        val userRating: Int? = null,
        @SerializedName("ratingLabel")
        val ratingLabel: String? = null,
        @SerializedName("imageUrl")
        val imagePath: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stayName)
        // A null Int writes only a 0 flag, and a present one writes 1 followed by the value. For
        // example, stars = 4 writes 1, then 4. The reader checks the flag first and reads a value
        // only after a 1.
        if (stars == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stars)
        }
        if (userRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userRating)
        }
        dest.writeString(ratingLabel)
        dest.writeString(imagePath)
    }

    class HsiCreator : Parcelable.Creator<StreamingPollResponseDraleVikDetailsAdHSI> {
        override fun createFromParcel(source: Parcel): StreamingPollResponseDraleVikDetailsAdHSI {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order:
            // a string, a flag and an optional int, another flag and an optional int, then two
            // strings. Reordering either side shifts every later field.
            return StreamingPollResponseDraleVikDetailsAdHSI(source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString())
        }

        override fun newArray(size: Int): Array<StreamingPollResponseDraleVikDetailsAdHSI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StreamingPollResponseDraleVikDetailsAdHSI> = HsiCreator()
    }
}
