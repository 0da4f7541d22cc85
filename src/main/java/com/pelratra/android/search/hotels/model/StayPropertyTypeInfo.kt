/*
 * Holds a stay property type with its cheapest price and carries it across Android parcels,
 * writing the type as a string and then the price as a serialized BigDecimal.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class StayPropertyTypeInfo(val propertyType: String, val cheapestPrice: BigDecimal) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyType)
        parcel.writeSerializable(cheapestPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StayPropertyTypeInfo> =
            object : Parcelable.Creator<StayPropertyTypeInfo> {
                // Reads fields in the same order writeToParcel wrote them; a null string or a
                // value that is not a BigDecimal makes this throw instead of building a
                // half-filled object.
                override fun createFromParcel(input: Parcel): StayPropertyTypeInfo {
                    return StayPropertyTypeInfo(
                        input.readString()!!,
                        input.readSerializable() as BigDecimal
                    )
                }

                override fun newArray(size: Int): Array<StayPropertyTypeInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
