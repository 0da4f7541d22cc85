/*
 * Holds a price class, taken from the JSON key "rating", together with the list of price
 * references for it, and parcels both. writeToParcel writes the string, then the list size, then
 * each reference's own fields inline. SmartPriceCreator reads the count first and then rebuilds
 * exactly that many references through the reference class's CREATOR.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamingPollResponseDraleVikDetailsAdSmartPrice(
        @SerializedName("rating")
        val priceClass: String = "",
        @SerializedName("resultIndices")
        val resultIndices: List<StreamingPollResponseDraleVikDetailsAdSmartPriceReference> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(priceClass)
        // The size goes in first so the reader knows how many elements follow. An empty list
        // writes just 0.
        dest.writeInt(resultIndices.size)
        for (ref in resultIndices) {
            // Each reference writes straight into the same parcel with no separator, so the reader
            // relies only on the count and on the reference's fixed field order.
            ref.writeToParcel(dest, flags)
        }
    }

    class SmartPriceCreator : Parcelable.Creator<StreamingPollResponseDraleVikDetailsAdSmartPrice> {
        override fun createFromParcel(source: Parcel): StreamingPollResponseDraleVikDetailsAdSmartPrice {
            // The non-null String type means writeToParcel always writes a string here, so the
            // read side asserts it.
            val priceClass = source.readString()!!
            val refSize = source.readInt()
            val refs = mutableListOf<StreamingPollResponseDraleVikDetailsAdSmartPriceReference>()
            for (i in 0 until refSize) {
                // For a count of 2, this reads two consecutive reference blocks, one after the
                // other.
                refs.add(StreamingPollResponseDraleVikDetailsAdSmartPriceReference.CREATOR.createFromParcel(source))
            }
            return StreamingPollResponseDraleVikDetailsAdSmartPrice(priceClass, refs)
        }

        override fun newArray(size: Int): Array<StreamingPollResponseDraleVikDetailsAdSmartPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StreamingPollResponseDraleVikDetailsAdSmartPrice> = SmartPriceCreator()
    }
}
