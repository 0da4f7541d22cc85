/*
 * Holds a flight's CO2 sentiment, percentage and amount, all of them optional. Each field is
 * parcelled behind its own presence flag.
 */
package com.pelratra.android.search.flight.data.model

import android.os.Parcel
import android.os.Parcelable

data class FlightCO2Info(
        val co2Status: Sentiment? = null,
        val co2Percent: Int? = null,
        val co2Amount: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        // The pattern is 0 for null, or 1 followed by the value. For example, co2Percent = 15
        // writes 1 and then 15.
        if (co2Status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by its constant name. Renaming a Sentiment constant would make
            // valueOf throw when an older parcel is read.
            writeString(co2Status.name)
        }
        if (co2Percent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(co2Percent)
        }
        if (co2Amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(co2Amount)
        }
    }

    class FlightCO2InfoCreator : Parcelable.Creator<FlightCO2Info> {
        override fun createFromParcel(parcel: Parcel): FlightCO2Info {
            // The readString result is asserted non-null because a flag of 1 means a name was
            // written.
            val co2Status = if (parcel.readInt() == 0) null else Sentiment.valueOf(parcel.readString()!!)
            val co2Percent = if (parcel.readInt() == 0) null else parcel.readInt()
            val co2Amount = if (parcel.readInt() == 0) null else parcel.readInt()
            return FlightCO2Info(co2Status, co2Percent, co2Amount)
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightCO2Info>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightCO2Info> = FlightCO2InfoCreator()
    }
}
