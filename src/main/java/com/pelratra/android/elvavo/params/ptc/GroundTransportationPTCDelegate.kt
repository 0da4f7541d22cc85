/*
 * Holds a ground-transportation traveler count that can be parcelled, and its step methods keep
 * the count within MIN_TRAVELERS..MAX_TRAVELERS.
 */
package com.pelratra.android.elvavo.params.ptc

import android.os.Parcel
import android.os.Parcelable

data class GroundTransportationPTCDelegate(var travelersCount: Int) : Parcelable {

    /**
     * Stops at the cap, so calling it at 6 leaves the count at 6.
     */
    fun incrementAdults() {
        if (travelersCount < MAX_TRAVELERS) {
            travelersCount++
        }
    }

    /**
     * Stops at the floor, so 1 stays 1. The constructor itself does not check the range.
     */
    fun decrementAdults() {
        if (travelersCount > MIN_TRAVELERS) {
            travelersCount--
        }
    }

    companion object {

        const val MIN_TRAVELERS = 1
        const val MAX_TRAVELERS = 6
        const val DEFAULT_TRAVELERS = 1

        @JvmField
        val CREATOR: Parcelable.Creator<GroundTransportationPTCDelegate> = GroundTransportationPTCDelegateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The single int written here is the one createFromParcel reads back into the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(travelersCount)
    }

    class GroundTransportationPTCDelegateCreator : Parcelable.Creator<GroundTransportationPTCDelegate> {
        override fun createFromParcel(source: Parcel): GroundTransportationPTCDelegate {
            return GroundTransportationPTCDelegate(source.readInt())
        }

        override fun newArray(size: Int): Array<GroundTransportationPTCDelegate?> {
            return arrayOfNulls(size)
        }
    }
}
