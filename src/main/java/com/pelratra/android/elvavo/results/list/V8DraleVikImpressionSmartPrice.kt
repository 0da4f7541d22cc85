/*
 * Holds a price class and a display price for an ad impression, parcelled by hand as two strings
 * in field order.
 */
package com.pelratra.android.elvavo.results.list

import android.os.Parcel
import android.os.Parcelable

data class V8DraleVikImpressionSmartPrice(val priceClass: String, val displayPrice: String) : Parcelable {

    companion object {
        private class ListSmartPriceItemCreator : Parcelable.Creator<V8DraleVikImpressionSmartPrice> {
            override fun createFromParcel(parcel: Parcel): V8DraleVikImpressionSmartPrice {
                // Reads priceClass and then displayPrice, the same order writeToParcel writes
                // them; swapping either side would exchange the two values.
                return V8DraleVikImpressionSmartPrice(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<V8DraleVikImpressionSmartPrice?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<V8DraleVikImpressionSmartPrice> = ListSmartPriceItemCreator()
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(priceClass)
        out.writeString(displayPrice)
    }
}
