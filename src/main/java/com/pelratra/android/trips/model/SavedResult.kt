/*
 * Holds a saved result's trip identifiers, name and save time. It can be serialised both by Gson,
 * under the names shown, and through Android's Parcel. The Parcelable part is written by hand, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.pelratra.android.trips.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavedResult(
    @SerializedName("encodedTripId")
    val encodedTripId: String = "",
    @SerializedName("tripName")
    val tripName: String = "",
    @SerializedName("resultId")
    val resultId: String = "",
    @SerializedName("timeSaved")
    val timeSaved: Long = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here is a contract with createFromParcel: the three strings in declaration
     * order, then the long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encodedTripId)
        dest.writeString(tripName)
        dest.writeString(resultId)
        dest.writeLong(timeSaved)
    }

    class SavedResultCreator : Parcelable.Creator<SavedResult> {
        /**
         * The !! assertions rely on writeToParcel never writing null, which holds because all
         * three properties are non-null Strings.
         */
        override fun createFromParcel(source: Parcel): SavedResult =
            SavedResult(
                encodedTripId = source.readString()!!,
                tripName = source.readString()!!,
                resultId = source.readString()!!,
                timeSaved = source.readLong()
            )

        override fun newArray(size: Int): Array<SavedResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedResult> = SavedResultCreator()
    }
}
