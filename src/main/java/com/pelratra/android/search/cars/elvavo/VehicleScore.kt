/*
 * Pairs a message with a score, both nullable Strings, and writes them to a Parcel with two
 * writeString calls that CREATOR reads back in the same order. writeString and readString carry
 * null themselves, so no presence flag is needed.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable

data class VehicleScore(
    val message: String?,
    val score: String?) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleScore> {
            override fun createFromParcel(source: Parcel): VehicleScore? = VehicleScore(
                source.readString(),
                source.readString())

            override fun newArray(size: Int): Array<VehicleScore?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(message)
            writeString(score)
        }
    }
}
