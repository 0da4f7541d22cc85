/*
 * Describes a carbon-emission banner: an average emission figure, partner details and a list of
 * factor entries. It is passed through an Android Parcel, where the write order in writeToParcel
 * must match the read order in the creator exactly.
 */
package com.pelratra.android.search.flight.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarbonEmissionBanner(
        val averageCarbonEmission: Int? = 0,
        val partnerName: String? = null,
        val partnerUrl: String? = null,
        val carbonEmissionFactors: List<CarbonEmissionFactors> = emptyList()
) : Parcelable, FlightFilterMarker {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A nullable Int is written as a flag plus a value. For 120, the also block writes 1 and
        // then 120 is written. For null, only 0 is written. The creator reads the flag first and
        // then reads the value only when the flag is non-zero.
        writeInt(averageCarbonEmission?.also { writeInt(1) } ?: 0)
        writeString(partnerName)
        writeString(partnerUrl)
        // The count comes first so that the creator knows how many factor entries to read. An
        // empty list writes only 0.
        writeInt(carbonEmissionFactors.size)
        carbonEmissionFactors.forEach { it.writeToParcel(this, flags) }
    }

    class CarbonEmissionBannerCreator : Parcelable.Creator<CarbonEmissionBanner> {
        override fun createFromParcel(parcel: Parcel) =
                CarbonEmissionBanner(
                        averageCarbonEmission = if (parcel.readInt() == 0) null else parcel.readInt(),
                        partnerName = parcel.readString(),
                        partnerUrl = parcel.readString(),
                        carbonEmissionFactors = mutableListOf<CarbonEmissionFactors>().apply {
                            // Each factor reads its own two strings in turn. Its layout must
                            // therefore stay in step with CarbonEmissionFactors.writeToParcel.
                            repeat(parcel.readInt()) {
                                CarbonEmissionFactors.CREATOR.createFromParcel(parcel).also(::add)
                            }
                        }
                )

        override fun newArray(size: Int) = arrayOfNulls<CarbonEmissionBanner>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarbonEmissionBanner> = CarbonEmissionBannerCreator()
    }
}
