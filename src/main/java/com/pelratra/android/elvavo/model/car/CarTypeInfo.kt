/*
 * Describes one car type filter with an optional estimated result count and minimum price text.
 * Gson reads it through the @SerializedName keys, and it is written to a Parcel in field order.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarTypeInfo(
    @SerializedName("filterCode")
    val filterKey: String = "",
    @SerializedName("estimatedResultCount")
    val estimatedResultCount: Int? = null,
    @SerializedName("displayMinTotalPrice")
    val displayMinTotalPrice: String? = null
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(filterKey)
        // A nullable Int is written as a 0/1 presence flag, with the count following only when it
        // is set. For example, 12 is written as 1, 12, while null is just 0.
        if (estimatedResultCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(estimatedResultCount)
        }
        writeString(displayMinTotalPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarTypeInfo> = CarTypeInfoCreator()
    }

    class CarTypeInfoCreator : Parcelable.Creator<CarTypeInfo> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CarTypeInfo(
                readString()!!,
                if (readInt() == 0) null else readInt(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<CarTypeInfo?> = arrayOfNulls(size)
    }
}
