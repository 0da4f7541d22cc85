/*
 * Describes a labelled numeric range with optional bounds and an optional default, and parcels it
 * as two strings, the bounds pair as a Serializable, then the nullable default.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class FlightsPTCRange(
    val label: String = "",
    val description: String = "",
    val bounds: Pair<Int?, Int?> = Pair(null, null),
    val defaultValue: String? = null
) : Parcelable {

    class FlightsPTCRangeCreator : Parcelable.Creator<FlightsPTCRange> {
        override fun createFromParcel(parcel: Parcel): FlightsPTCRange {
            // The bounds come back as an untyped Serializable, so the cast to a nullable-Int pair
            // is unchecked.
            @Suppress("UNCHECKED_CAST")
            return FlightsPTCRange(parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Pair<Int?, Int?>, parcel.readString())
        }

        override fun newArray(size: Int): Array<FlightsPTCRange?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gives an inclusive range only when both bounds exist: bounds (2, 11) yield 2..11, while
     * (null, 11) yields null.
     */
    fun getRange(): IntRange? {
        val lowerBound = bounds.first
        val upperBound = bounds.second
        if (lowerBound != null && upperBound != null) {
            return IntRange(lowerBound, upperBound)
        }
        return null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(description)
        dest.writeSerializable(bounds)
        dest.writeString(defaultValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsPTCRange> = FlightsPTCRangeCreator()
    }
}
