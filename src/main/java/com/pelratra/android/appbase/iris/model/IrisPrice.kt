/*
 * Carries a currency, a display string and a numeric price from JSON, defaulting to empty strings
 * and zero. It is parcelled by hand as two strings followed by a float.
 */
package com.pelratra.android.appbase.iris.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the price display.
 */
data class IrisPrice(
        @SerializedName("currency")
        val currency: String = "",
        @SerializedName("localizedPrice")
        val localizedPrice: String = "",
        @SerializedName("price")
        val price: Float = 0f
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(localizedPrice)
        parcel.writeFloat(price)
    }

    class IrisPriceCreator : Parcelable.Creator<IrisPrice> {
        override fun createFromParcel(source: Parcel): IrisPrice {
            // Fields are read in the order writeToParcel wrote them. The !! makes a null string
            // from the parcel throw rather than build an IrisPrice.
            return IrisPrice(source.readString()!!, source.readString()!!, source.readFloat())
        }

        override fun newArray(size: Int): Array<IrisPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IrisPrice> = IrisPriceCreator()
    }
}
