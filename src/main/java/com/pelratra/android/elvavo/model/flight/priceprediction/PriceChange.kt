/*
 * Holds one price, its currency code and formatted text, parcelled by writing and reading its
 * three fields in a fixed order.
 */
package com.pelratra.android.elvavo.model.flight.priceprediction

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceChange(
    // The price of the currency.
    @SerializedName("price")
    val price: Double,

    // The currency code.
    @SerializedName("currency")
    val currency: String,

    // The formatted price and currency in local format, e.g. 1,200.00 USD.
    @SerializedName("localizedPrice")
    val localizedPrice: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceChange> {

            // Reads the fields in the order writeToParcel writes them (price, currency, localized
            // text); the non-null assertions throw if a string was written as null.
            override fun createFromParcel(`in`: Parcel): PriceChange =
                with(`in`) {
                    val price = readDouble()
                    val currency = readString()!!
                    val localizedPrice = readString()!!

                    PriceChange(price, currency, localizedPrice)
                }

            override fun newArray(size: Int): Array<PriceChange?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Any new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(price)
            writeString(currency)
            writeString(localizedPrice)
        }
    }
}
