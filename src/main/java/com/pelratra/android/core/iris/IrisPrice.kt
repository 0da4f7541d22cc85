/*
 * Holds a price deserialized from JSON by Gson, with currency, display text and numeric value, and
 * carries it through a Parcel. Fields are written and read in the same order: currency,
 * localizedPrice, price.
 */
package com.pelratra.android.core.iris

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IrisPrice(
        @SerializedName("currency")
    val currency: String = "",

        @SerializedName("localizedPrice")
    val localizedPrice: String = "",

        @SerializedName("price")
    val price: Float = 0f
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeString(localizedPrice)
        dest.writeFloat(price)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IrisPrice> = object : Parcelable.Creator<IrisPrice> {
            override fun createFromParcel(source: Parcel): IrisPrice {
                // Default values do not apply here; each argument is read from the Parcel, and a
                // null string fails at !!.
                return IrisPrice(
                        currency = source.readString()!!,
                        localizedPrice = source.readString()!!,
                        price = source.readFloat()
                )
            }

            override fun newArray(size: Int): Array<IrisPrice?> = arrayOfNulls(size)
        }
    }
}
