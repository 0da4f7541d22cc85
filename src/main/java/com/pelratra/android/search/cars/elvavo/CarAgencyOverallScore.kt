/*
 * Holds a nullable score, its display text, a description and a review count that Gson fills from
 * the JSON keys in the annotations, and can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: an int flag
 * with the optional score, then the three strings.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarAgencyOverallScore(
        @SerializedName("score") val score: Double? = null,
        @SerializedName("displayScore") val displayScore: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("reviewCount") val numberOfReviews: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no nullable Double, so a 0 or 1 presence flag is written first and the
        // double follows only when the flag is 1. For example, a score of 4.5 writes 1 then 4.5,
        // and a null score writes just 0.
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(score)
        }
        // writeString accepts null and readString returns it, so the strings need no flag.
        dest.writeString(displayScore)
        dest.writeString(description)
        dest.writeString(numberOfReviews)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarAgencyOverallScore> = object : Parcelable.Creator<CarAgencyOverallScore> {
            override fun createFromParcel(`in`: Parcel): CarAgencyOverallScore {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                return CarAgencyOverallScore(
                        if (`in`.readInt() == 0) null else `in`.readDouble(), `in`.readString(), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<CarAgencyOverallScore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
