/*
 * Holds a currency code and symbol. It is made Parcelable by writing both values as strings and
 * reading them back in the same order through the nested creator.
 */
package com.pelratra.android.preferences.currency.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleCurrency(val code: String, val symbol: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(symbol)
    }

    class SimpleCurrencyCreator : Parcelable.Creator<SimpleCurrency> {
        override fun createFromParcel(parcel: Parcel): SimpleCurrency {
            // Reads the code and then the symbol, matching the write order; a null string in the
            // parcel throws here.
            return SimpleCurrency(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SimpleCurrency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleCurrency> = SimpleCurrencyCreator()
    }
}
