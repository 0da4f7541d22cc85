/*
 * Holds a localized title and message for a sign-up confirmation, filled by Gson and parceled as
 * two strings in a fixed order.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelModularSignUpConfirmation(
    @SerializedName("localizedTitle") val title: String? = null,
    @SerializedName("localizedMessage") val message: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * HotelModularNoReviewsMessage calls this directly, so no class name comes before the fields;
     * the layout is title then message, and either may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularSignUpConfirmation> = object : Parcelable.Creator<HotelModularSignUpConfirmation> {
            override fun createFromParcel(source: Parcel): HotelModularSignUpConfirmation {
                return HotelModularSignUpConfirmation(
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HotelModularSignUpConfirmation?>(size)
        }
    }
}
