/*
 * Holds flights settings, two string-keyed maps and two feature flags, and flattens them into a
 * Parcel. Each map is written as its entry count followed by its entries, and the creator reads
 * the same sequence back into LinkedHashMaps so entry order survives the round trip.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class FlightsConfig(
    val ptcRanges: Map<String, FlightsPTCRange> = emptyMap(),
    val isBFCEnabled: Boolean = false,
    val isCabinBagFeesEnabled: Boolean = false,
    val transportationTypes: Map<String, String> = emptyMap()
) : Parcelable {
    class FlightsConfigCreator : Parcelable.Creator<FlightsConfig> {
        override fun createFromParcel(parcel: Parcel): FlightsConfig {
            var mapSize = parcel.readInt()
            // The stored count sizes the map and bounds the loop; each range is read inline
            // through its CREATOR with no class header, matching how writeToParcel writes it.
            val ptcIdToRangeMap = LinkedHashMap<String, FlightsPTCRange>(mapSize)
            for (i in 0 until mapSize) {
                ptcIdToRangeMap[parcel.readString()!!] = FlightsPTCRange.CREATOR.createFromParcel(parcel)
            }
            val isBFCEnabled = parcel.readInt() != 0
            val isCabinBagFeesEnabled = parcel.readInt() != 0
            mapSize = parcel.readInt()
            val transportationTypes = LinkedHashMap<String, String>(mapSize)
            for (i in 0 until mapSize) {
                transportationTypes[parcel.readString()!!] = parcel.readString()!!
            }
            return FlightsConfig(ptcIdToRangeMap, isBFCEnabled, isCabinBagFeesEnabled, transportationTypes)
        }

        override fun newArray(size: Int): Array<FlightsConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ptcRanges.size)
        for ((key, value) in ptcRanges) {
            dest.writeString(key)
            // Written inline rather than with writeParcelable, so no class name precedes the range
            // in the parcel.
            value.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isBFCEnabled) 1 else 0)
        dest.writeInt(if (isCabinBagFeesEnabled) 1 else 0)
        // Counts precede entries: for example two transportation types write 2, then key, value,
        // key, value.
        dest.writeInt(transportationTypes.size)
        for ((key, value) in transportationTypes) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsConfig> = FlightsConfigCreator()
    }
}
