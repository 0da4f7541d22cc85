package com.pelratra.android.pricefreeze

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents data necessary for showing the btn on the result page under the individual result cards,
 * or on the details page under the book btn
 *
 * @param title title text
 * @param message message text
 * @param buttonText button text
 */
data class PriceFreezeOfferUI(
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("buttonText") val buttonText: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Three strings in constructor order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(buttonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceFreezeOfferUI> = object : Parcelable.Creator<PriceFreezeOfferUI> {
            // Non-null assertions throw if a null string was written, since all three fields are
            // non-null.
            override fun createFromParcel(source: Parcel): PriceFreezeOfferUI {
                return PriceFreezeOfferUI(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PriceFreezeOfferUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
