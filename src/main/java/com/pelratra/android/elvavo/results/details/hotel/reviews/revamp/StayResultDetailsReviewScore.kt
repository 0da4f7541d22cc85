/*
 * Stores one score entry, with an optional type, display text, numeric score and count, and writes
 * it to and reads it from an Android Parcel in matching field order.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StayResultDetailsReviewScore(
    @SerializedName("type")
    val type: StayResultDetailsReviewScoreType? = null,
    @SerializedName("localizedScore")
    val localizedScore: String? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("count")
    val count: Int? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type, score and count each get a 0 or 1 presence flag before their value, so a score
        // of 4.5 writes 1 and then the double.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        // The string is written without a flag because Parcel.writeString accepts null and
        // readString returns it on the reading side.
        dest.writeString(localizedScore)
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(score)
        }
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StayResultDetailsReviewScore> {
            override fun createFromParcel(parcel: Parcel) = StayResultDetailsReviewScore(
                type = if (parcel.readInt() == 0) null else StayResultDetailsReviewScoreType.CREATOR.createFromParcel(parcel),
                localizedScore = parcel.readString(),
                score = if (parcel.readInt() == 0) null else parcel.readDouble(),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<StayResultDetailsReviewScore>(size)
        }
    }
}
