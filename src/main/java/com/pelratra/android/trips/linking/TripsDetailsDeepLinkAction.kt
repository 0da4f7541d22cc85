/*
 * Deep link action naming a trip by id and hash, both nullable. It is written to and read from a
 * parcel as two strings in a fixed order.
 */
package com.pelratra.android.trips.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

data class TripsDetailsDeepLinkAction(
    val tripId: String?,
    val tripHash: String?
) : DeepLinkAction {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Id is written before hash; createFromParcel reads them in the same order, so swapping
        // either side would swap the fields on restore.
        dest.writeString(tripId)
        dest.writeString(tripHash)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsDetailsDeepLinkAction> = object : Parcelable.Creator<TripsDetailsDeepLinkAction> {

            override fun createFromParcel(parcel: Parcel): TripsDetailsDeepLinkAction {
                return TripsDetailsDeepLinkAction(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TripsDetailsDeepLinkAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
