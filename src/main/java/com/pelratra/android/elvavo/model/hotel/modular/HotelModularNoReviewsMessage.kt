/*
 * Holds the texts shown when there are no reviews, plus an optional sign-up confirmation, filled
 * by Gson and parceled by hand. The four strings go out and come back in a fixed order, then a 0/1
 * marker decides whether a confirmation body follows, so CREATOR must read in exactly the write
 * order.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelModularNoReviewsMessage(
    @SerializedName("localizedTitle") val title: String? = null,
    @SerializedName("localizedDescription") val description: String? = null,
    @SerializedName("localizedFormLabel") val formLabel: String? = null,
    @SerializedName("localizedButtonText") val buttonText: String? = null,
    @SerializedName("signUpConfirmation") val signUpConfirmation: HotelModularSignUpConfirmation? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(formLabel)
        parcel.writeString(buttonText)
        // The marker lets null survive the round trip: null writes only 0, while a value writes 1
        // and then its fields inline with no class name, which is why the reader calls the
        // confirmation CREATOR directly.
        if (signUpConfirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signUpConfirmation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelModularNoReviewsMessage> = object : Parcelable.Creator<HotelModularNoReviewsMessage> {
            override fun createFromParcel(source: Parcel): HotelModularNoReviewsMessage {
                return HotelModularNoReviewsMessage(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else HotelModularSignUpConfirmation.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HotelModularNoReviewsMessage?>(size)
        }
    }
}
