/*
 * Holds member-rate text and a savings type. Gson fills it from JSON through the serialized names,
 * and it passes between Android components as a Parcelable, with writeToParcel and CREATOR sharing
 * one fixed field order.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelMemberRateDetails(
        @SerializedName("info") val info: String? = null,
        @SerializedName("savingsType") val savingsType: RateMatchType = RateMatchType.EXACT,
        @SerializedName("title") val title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(info)
        // The enum is written as its constant name, so the reader must restore it with valueOf. A
        // name that matches no constant makes valueOf throw.
        dest.writeString(savingsType.name)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelMemberRateDetails> = object : Parcelable.Creator<HotelMemberRateDetails> {
            override fun createFromParcel(`in`: Parcel): HotelMemberRateDetails {
                return HotelMemberRateDetails(
                        `in`.readString(),
                        RateMatchType.valueOf(`in`.readString()!!),
                        `in`.readString())
            }

            override fun newArray(size: Int): Array<HotelMemberRateDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
