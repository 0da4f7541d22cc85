/*
 * Pairs a score type code with its localized name and copies both strings through an Android
 * Parcel, code first.
 */
package com.pelratra.android.elvavo.results.details.hotel.reviews.revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StayResultDetailsReviewScoreType(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("localizedName")
    val localizedName: String = "",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(localizedName)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StayResultDetailsReviewScoreType> {
            override fun createFromParcel(parcel: Parcel) = StayResultDetailsReviewScoreType(
                code = parcel.readString()!!,
                localizedName = parcel.readString()!!,
            )
            override fun newArray(size: Int) = arrayOfNulls<StayResultDetailsReviewScoreType>(size)
        }
    }
}
