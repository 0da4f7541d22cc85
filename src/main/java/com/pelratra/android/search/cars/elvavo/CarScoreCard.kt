/*
 * Holds five nullable Float scores and writes them to and reads them from Parcels. Each score is
 * written as a presence int, either 1 followed by the float or a lone 0, and CREATOR reads the
 * five pairs back in the same fixed order.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable

data class CarScoreCard(
    val mileageScore: Float?,
    val fuelScore: Float?,
    val insuranceScore: Float?,
    val freeCancellationScore: Float?,
    val securityDepositScore: Float?) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarScoreCard> {
            override fun createFromParcel(source: Parcel): CarScoreCard? {
                // Reads are positional: the first pair is mileage and the last is security
                // deposit. If fuelScore is null, only a 0 is written for it, so the next readInt
                // is insuranceScore's flag.
                return CarScoreCard(
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat())
            }

            override fun newArray(size: Int): Array<CarScoreCard?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Adding a score means adding its flag-and-value pair here and a matching read in CREATOR at
     * the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (mileageScore != null) {
                writeInt(1)
                writeFloat(mileageScore)
            } else writeInt(0)
            if (fuelScore != null) {
                writeInt(1)
                writeFloat(fuelScore)
            } else writeInt(0)
            if (insuranceScore != null) {
                writeInt(1)
                writeFloat(insuranceScore)
            } else writeInt(0)
            if (freeCancellationScore != null) {
                writeInt(1)
                writeFloat(freeCancellationScore)
            } else writeInt(0)
            if (securityDepositScore != null) {
                writeInt(1)
                writeFloat(securityDepositScore)
            } else writeInt(0)
        }
    }
}
