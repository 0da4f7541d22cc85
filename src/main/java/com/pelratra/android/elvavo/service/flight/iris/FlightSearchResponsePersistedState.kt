/*
 * Saves a flight search's state as a Parcelable: whether the Iris adapter was in use, and the
 * latest poll response, which may be absent. CREATOR rebuilds the object by reading the flag and
 * then the nested response, in the order writeToParcel wrote them.
 */
package com.pelratra.android.elvavo.service.flight.iris

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.elvavo.model.flight.FlightPollResponse

internal data class FlightSearchResponsePersistedState(
        val isIrisAdapter: Boolean, val pollResponse: FlightPollResponse? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as the int 1 or 0, and on reading any nonzero value counts as true.
        dest.writeInt(if (isIrisAdapter) 1 else 0)
        dest.writeParcelable(pollResponse, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlightSearchResponsePersistedState> = object : Parcelable.Creator<FlightSearchResponsePersistedState> {
            override fun createFromParcel(parcel: Parcel): FlightSearchResponsePersistedState {
                // The class loader lets the nested FlightPollResponse type be found; a null
                // response that was written comes back as null.
                return FlightSearchResponsePersistedState(parcel.readInt() != 0, parcel.readParcelable<FlightPollResponse>(FlightSearchResponsePersistedState::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<FlightSearchResponsePersistedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
