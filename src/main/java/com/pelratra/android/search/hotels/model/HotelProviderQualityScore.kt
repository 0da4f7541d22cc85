/*
 * Carries a provider's quality badge (type, text and description) from JSON through Gson and
 * across Android Parcels. writeToParcel and CREATOR must agree on field order: a flag-prefixed
 * enum name, then the two strings.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelProviderQualityScore(

    @SerializedName("badgeType")
    val badgeType: HotelBadgeType? = null,

    @SerializedName("badgeText")
    val badgeText: String? = null,

    @SerializedName("description")
    val description: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null badgeType; a 1 flag is followed by the enum constant's name.
        if (badgeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(badgeType.name)
        }
        dest.writeString(badgeText)
        dest.writeString(description)
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<HotelProviderQualityScore> = object : Parcelable.Creator<HotelProviderQualityScore> {
            // Reads in the same order as writeToParcel. An unknown badge name makes
            // HotelBadgeType.valueOf throw.
            override fun createFromParcel(parcel: Parcel): HotelProviderQualityScore {
                return HotelProviderQualityScore(
                    badgeType = if (parcel.readInt() == 0) null else HotelBadgeType.valueOf(parcel.readString()!!),
                    badgeText = parcel.readString(),
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelProviderQualityScore?> = arrayOfNulls(size)
        }
    }
}
