/*
 * Carries a car score with its message and a highest-score flag. Gson reads it through the
 * @SerializedName keys, and it is written to a Parcel in field order.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarScore(
    @SerializedName("isHighestScore")
    val isHighestScore: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("score")
    val score: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag is stored as Int 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        writeInt(if (isHighestScore) 1 else 0)
        writeString(message)
        writeString(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarScore> = CarScoreCreator()
    }

    class CarScoreCreator : Parcelable.Creator<CarScore> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Both strings were written from non-null fields, so the reader asserts them non-null,
            // in the same order.
            CarScore(
                readInt() != 0,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarScore?> = arrayOfNulls(size)
    }
}
