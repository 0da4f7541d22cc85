/*
 * Describes one price reference: a display price, a result index, an optional result type, a click
 * URL template and a numeric price, mapped from JSON by Gson. writeToParcel writes the fields in
 * declaration order. The enum type is written as a presence flag followed by its constant name.
 * SmartPriceReferenceCreator reads the fields back in that same order, and the list-holding class
 * also calls it once per element.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamingPollResponseDraleVikDetailsAdSmartPriceReference(
        @SerializedName("displayPrice")
        val displayPrice: String? = null,
        @SerializedName("index")
        val resultIndex: Int = -1,
        @SerializedName("type")
        val searchResultType: SearchResultStyle? = null,
        @SerializedName("clickUrl")
        val clickURLTemplate: String? = null,
        @SerializedName("price")
        val price: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayPrice)
        // The index is written as is, so the default -1 survives the round trip unchanged.
        dest.writeInt(resultIndex)
        if (searchResultType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name. On read, valueOf throws
            // IllegalArgumentException if that name is no longer a constant of SearchResultStyle.
            dest.writeString(searchResultType.name)
        }
        dest.writeString(clickURLTemplate)
        dest.writeDouble(price)
    }

    class SmartPriceReferenceCreator : Parcelable.Creator<StreamingPollResponseDraleVikDetailsAdSmartPriceReference> {
        override fun createFromParcel(source: Parcel): StreamingPollResponseDraleVikDetailsAdSmartPriceReference {
            // The reads run left to right in the write order: string, int, a flag with an optional
            // name, string, then double.
            return StreamingPollResponseDraleVikDetailsAdSmartPriceReference(source.readString(),
                    source.readInt(),
                    if (source.readInt() == 0) null else SearchResultStyle.valueOf(source.readString()!!),
                    source.readString(),
                    source.readDouble())
        }

        override fun newArray(size: Int): Array<StreamingPollResponseDraleVikDetailsAdSmartPriceReference?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StreamingPollResponseDraleVikDetailsAdSmartPriceReference> = SmartPriceReferenceCreator()
    }
}
