/*
 * Pairs a search id with an optional parsed total price so both can travel together in a Parcel.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable

import com.pelratra.android.appbase.iris.model.IrisPrice

data class FlightsPriceCheckSearch(val searchId: String, val parsedTotalPrice: IrisPrice? = null) : Parcelable {

    private class FlightsPriceCheckSearchCreator : Parcelable.Creator<FlightsPriceCheckSearch> {
        override fun createFromParcel(parceled: Parcel): FlightsPriceCheckSearch {
            // Reads the price with this class's class loader. A null price written by
            // writeParcelable comes back as null.
            return FlightsPriceCheckSearch(parceled.readString(),
                    parceled.readParcelable<IrisPrice>(FlightsPriceCheckSearch::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<FlightsPriceCheckSearch?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchId)
        // Stays after searchId to match the read order in the creator.
        dest.writeParcelable(parsedTotalPrice, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightsPriceCheckSearch> = FlightsPriceCheckSearchCreator()
    }
}
