/*
 * Holds a pull quote's text, an optional logo and a logo attribution. Gson fills it from the JSON
 * keys named in its annotations. The hand-written parcel methods write and read the three fields
 * in one fixed order.
 */
package com.pelratra.android.search.details.stays.modular.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class PullQuote(
    @SerializedName("localizedText")
    val text: String? = null,
    @SerializedName("logo")
    val logo: IrisUrl? = null,
    @SerializedName("logoAttribution")
    val logoAttribution: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
        // The logo is written as a nested Parcelable, and on read the class loader is needed to
        // locate IrisUrl's creator.
        dest.writeParcelable(this.logo, flags)
        dest.writeString(this.logoAttribution)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PullQuote> = object : Parcelable.Creator<PullQuote> {
            // Reads in the exact order writeToParcel wrote: text, logo, attribution. Swapping any
            // read would shift every later value.
            override fun createFromParcel(parcel: Parcel): PullQuote {
                return PullQuote(
                    parcel.readString(),
                    parcel.readParcelable<IrisUrl>(PullQuote::class.java.classLoader),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<PullQuote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
