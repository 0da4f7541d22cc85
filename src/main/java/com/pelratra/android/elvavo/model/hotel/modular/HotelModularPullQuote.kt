/*
 * Holds a quoted line of text with an optional logo and attribution, and Gson maps the JSON key
 * localizedText to text. It is parceled as text, then logo, then attribution, and the creator
 * reads the values back in that order.
 */
package com.pelratra.android.elvavo.model.hotel.modular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class HotelModularPullQuote(

        @SerializedName("localizedText")
        val text: String? = null,

        @SerializedName("logo")
        val logo: IrisUrl? = null,

        @SerializedName("logoAttribution")
        val logoAttribution: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // writeParcelable records the class name along with the value and handles null itself, so
        // no presence flag is needed here.
        dest.writeParcelable(logo, flags)
        dest.writeString(logoAttribution)
    }

    class HotelModularPullQuoteCreator : Parcelable.Creator<HotelModularPullQuote> {
        override fun createFromParcel(parcel: Parcel): HotelModularPullQuote {
            return HotelModularPullQuote(
                    text = parcel.readString(),
                    logo = parcel.readParcelable<IrisUrl>(HotelModularPullQuote::class.java.classLoader),
                    logoAttribution = parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HotelModularPullQuote>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelModularPullQuote> = HotelModularPullQuoteCreator()
    }
}
