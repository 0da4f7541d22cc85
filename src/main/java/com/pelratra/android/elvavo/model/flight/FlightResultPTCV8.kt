/*
 * Holds passenger counts by category for a flight result and writes them to an Android Parcel as
 * six ints. Each count defaults to 0 when not supplied.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable

data class FlightResultPTCV8(
        val adults: Int = 0,
        val infantsInSeat: Int = 0,
        val lapInfants: Int = 0,
        val seniors: Int = 0,
        val students: Int = 0,
        val youth: Int = 0) : Parcelable {
    private class FlightResultPTCV8Creator : Parcelable.Creator<FlightResultPTCV8> {
        override fun createFromParcel(parceled: Parcel): FlightResultPTCV8 {
            // Arguments are positional, so these six reads follow the constructor order: adults,
            // infantsInSeat, lapInfants, seniors, students, youth.
            return FlightResultPTCV8(
                    parceled.readInt(),
                    parceled.readInt(),
                    parceled.readInt(),
                    parceled.readInt(),
                    parceled.readInt(),
                    parceled.readInt())
        }

        override fun newArray(size: Int): Array<FlightResultPTCV8?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order matches the read order in the creator. A new field needs a write here and a
     * read at the same position there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adults)
        dest.writeInt(infantsInSeat)
        dest.writeInt(lapInfants)
        dest.writeInt(seniors)
        dest.writeInt(students)
        dest.writeInt(youth)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightResultPTCV8> = FlightResultPTCV8Creator()
    }
}
