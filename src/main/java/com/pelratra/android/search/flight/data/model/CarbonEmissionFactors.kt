/*
 * Holds a label and a text string for one carbon-emission factor. It is parcelled on its own and
 * also nested inside CarbonEmissionBanner's parcel.
 */
package com.pelratra.android.search.flight.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarbonEmissionFactors(
        val localizedLabel: String? = null,
        val localizedText: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Both strings may be null. The creator reads them back in this same order, so swapping these
     * two writes would swap the fields on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(localizedLabel)
        writeString(localizedText)
    }

    class CarbonEmissionFactorsCreator : Parcelable.Creator<CarbonEmissionFactors> {
        override fun createFromParcel(parcel: Parcel) = CarbonEmissionFactors(
                localizedLabel = parcel.readString(),
                localizedText = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CarbonEmissionFactors>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarbonEmissionFactors> = CarbonEmissionFactorsCreator()
    }
}
