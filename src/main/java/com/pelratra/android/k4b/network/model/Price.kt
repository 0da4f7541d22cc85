/*
 * Holds an amount with its currency and a ready-formatted localized string, read by Gson from the
 * annotated keys and carried through a Parcel. writeToParcel and PriceCreator must agree on one
 * order: presence flag, optional double, then the two strings.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("price")
        val price: Double? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("localizedPrice")
        val localizedPrice: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: 12.5 is written as 1 then 12.5, while a missing price is written as 0 with
            // no double after it.
            parcel.writeDouble(price)
        }
        // writeString accepts null and readString returns it, so the strings need no presence
        // flag.
        parcel.writeString(currency)
        parcel.writeString(localizedPrice)
    }

    class PriceCreator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Price> = PriceCreator()
    }
}
