/*
 * Holds one snapshot of network state: availability, transport, internet capability and a blocked
 * flag, with Parcelable support written by hand. writeToParcel writes the three enum names and
 * then blocked as an int, and CREATOR reads them back in exactly that order, so the two must
 * always change together.
 */
package com.pelratra.android.core.communication

import android.os.Parcel
import android.os.Parcelable
import app.network.InternetCapability
import app.network.NetworkAvailability
import app.network.NetworkTransport

data class CompleteNetworkState(
    val state: NetworkAvailability = NetworkAvailability.NOT_AVAILABLE,
    val transport: NetworkTransport = NetworkTransport.NONE,
    val internetCapability: InternetCapability = InternetCapability.NONE,
    val blocked: Boolean = false,
) : Parcelable
{
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteNetworkState> = object : Parcelable.Creator<CompleteNetworkState> {
            // Each enum is rebuilt with valueOf from its written name, so a missing string or a
            // name that matches no constant throws here.
            override fun createFromParcel(parcel: Parcel): CompleteNetworkState = CompleteNetworkState(
                state = NetworkAvailability.valueOf(parcel.readString()!!),
                transport = NetworkTransport.valueOf(parcel.readString()!!),
                internetCapability = InternetCapability.valueOf(parcel.readString()!!),
                blocked = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<CompleteNetworkState?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        dest.writeString(transport.name)
        dest.writeString(internetCapability.name)
        // Blocked is written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (blocked) 1 else 0)
    }
}
