/*
 * Carries a deep-link action with an optional origin airport and a required destination airport.
 * It crosses a Parcel by having each airport write and read its own fields.
 */
package com.pelratra.android.search.flight.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

data class FlightDaldeBexAction(
    val origin: FlightDaldeBexActionAirport? = null,
    val destination: FlightDaldeBexActionAirport = FlightDaldeBexActionAirport(),
) : DeepLinkAction, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<FlightDaldeBexAction> {
            override fun createFromParcel(parcel: Parcel) = FlightDaldeBexAction(
                if (parcel.readInt() == 0) null else FlightDaldeBexActionAirport.CREATOR.createFromParcel(parcel),
                FlightDaldeBexActionAirport.CREATOR.createFromParcel(parcel),
            )
            override fun newArray(size: Int) = arrayOfNulls<FlightDaldeBexAction?>(size)
        }
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag goes before the origin so createFromParcel knows whether airport data
        // follows. Both methods must keep the same order: flag, then origin, then destination.
        origin?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        destination.writeToParcel(dest, flags)
    }
}
