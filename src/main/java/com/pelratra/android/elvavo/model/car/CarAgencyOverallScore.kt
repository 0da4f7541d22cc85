/*
 * Holds an agency's overall rating, which Gson fills from the score, displayScore, description and
 * reviewCount JSON keys, and lets it pass through a Parcel. The nested creator rebuilds the object
 * by reading values in the same order that writeToParcel writes them.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This class represents the overall agency score
 */
data class CarAgencyOverallScore(
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("displayScore")
    val displayScore: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("reviewCount")
    val numberOfReviews: String? = null
) : Parcelable {

    class CarAgencyOverallScoreCreator : Parcelable.Creator<CarAgencyOverallScore> {

        override fun createFromParcel(source: Parcel): CarAgencyOverallScore = CarAgencyOverallScore(
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<CarAgencyOverallScore?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A Parcel has no nullable double, so score is written as a flag (0 for null, 1 for
        // present) followed by the value only when present, and createFromParcel reads the flag
        // first.
        score.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        writeString(displayScore)
        writeString(description)
        writeString(numberOfReviews)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarAgencyOverallScore> = CarAgencyOverallScoreCreator()
    }
}
