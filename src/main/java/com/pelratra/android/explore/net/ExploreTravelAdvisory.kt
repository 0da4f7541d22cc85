/*
 * Holds travel advisory data, affected areas keyed by string plus a list of active case ranges,
 * filled by Gson with empty defaults and parcelled by writing each collection's size before its
 * entries.
 */
package com.pelratra.android.explore.net

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Travel advisory info: affected areas by key and the active cases ranges.
 */
class ExploreTravelAdvisory(
    @SerializedName("affectedAreas") val affectedAreas: Map<String, AffectedArea> = emptyMap(),
    @SerializedName("activeCasesRanges") val activeCasesRanges: List<CasesRange> = emptyList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count lets the creator know how many entries to read, and an empty map or list
        // writes only a zero.
        parcel.writeInt(affectedAreas.size)
        for ((key, value) in affectedAreas) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(activeCasesRanges.size)
        for (range in activeCasesRanges) {
            range.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExploreTravelAdvisory> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ExploreTravelAdvisory {
                val affectedAreasSize = parcel.readInt()
                // readString returns String?, hence the nullable key type here and the unchecked
                // cast below, and LinkedHashMap keeps entries in parcel order.
                val affectedAreas = LinkedHashMap<String?, AffectedArea>(affectedAreasSize)
                for (i in 0 until affectedAreasSize) {
                    affectedAreas[parcel.readString()] = parcelableCreator<AffectedArea>().createFromParcel(parcel)
                }
                val activeCasesRangesSize = parcel.readInt()
                // The initializer runs once per index in ascending order, so each call reads the
                // next range from the parcel.
                val activeCaseRanges = MutableList<CasesRange>(activeCasesRangesSize) {
                    parcelableCreator<CasesRange>().createFromParcel(parcel)
                }
                return ExploreTravelAdvisory(affectedAreas as Map<String, AffectedArea>, activeCaseRanges)
            }

            override fun newArray(size: Int) = arrayOfNulls<ExploreTravelAdvisory?>(size)
        }
    }
}
