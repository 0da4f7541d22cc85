/*
 * Holds four logo URL variants for a car agency, filled by Gson and made Parcelable by hand.
 * writeToParcel writes the four strings in constructor order and createFromParcel reads them back
 * by position, so the two must change together. A null URL is written and read back as null.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarAgencyLogo(
    @SerializedName("horizontalUrl") private val horizontalUrl: String? = null,
    @SerializedName("verticalUrl") private val verticalUrl: String? = null,
    @SerializedName("standardUrl") private val standardUrl: String? = null,
    @SerializedName("wideUrl") private val wideUrl: String? = null
) : Parcelable {

    /**
     * Exposes only the horizontal URL; the other three are private and are used only when
     * parceling.
     */
    val agencyLogo: String? get() = horizontalUrl

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(horizontalUrl)
        dest.writeString(verticalUrl)
        dest.writeString(standardUrl)
        dest.writeString(wideUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarAgencyLogo> = CarAgencyLogoCreator()
    }

    class CarAgencyLogoCreator : Parcelable.Creator<CarAgencyLogo> {
        override fun createFromParcel(parcel: Parcel) = CarAgencyLogo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<CarAgencyLogo?>(size)
    }
}
