/*
 * Singleton deep link action for trip preferences that carries no data. Its parcel form is a
 * single int.
 */
package com.pelratra.android.trips.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

object TripPreferenceDeepLinkAction : DeepLinkAction {

    @JvmField
    val CREATOR: Parcelable.Creator<TripPreferenceDeepLinkAction> = object : Parcelable.Creator<TripPreferenceDeepLinkAction> {
        override fun createFromParcel(parcel: Parcel): TripPreferenceDeepLinkAction {
            // Reads and discards the int written by writeToParcel so the parcel position moves
            // past this object; the singleton itself is returned.
            parcel.readInt()
            return TripPreferenceDeepLinkAction
        }

        override fun newArray(size: Int): Array<TripPreferenceDeepLinkAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "Trips preferences deep link action"
}
