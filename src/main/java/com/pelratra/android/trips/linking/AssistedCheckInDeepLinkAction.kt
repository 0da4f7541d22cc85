/*
 * Holds a deep link's trip id, optional trip hash, event id and optional scroll info, and
 * round-trips them through a Parcel. writeToParcel and createFromParcel must keep the same field
 * order, with the nullable scroll info preceded by an int marker.
 */
package com.pelratra.android.trips.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.trips.details.TripDetailsIntentScrollInfo

data class AssistedCheckInDeepLinkAction(
    val tripId: String,
    val tripHash: String?,
    val eventId: Int,
    val flightInfo: TripDetailsIntentScrollInfo?
) : DeepLinkAction, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(tripId)
            writeString(tripHash)
            writeInt(eventId)
            // A 1 marker means the scroll info's own fields follow, while a lone 0 stands for
            // null, so the reader knows whether to call its creator.
            flightInfo?.apply {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssistedCheckInDeepLinkAction> {
        override fun createFromParcel(parcel: Parcel): AssistedCheckInDeepLinkAction {
            with(parcel) {
                return AssistedCheckInDeepLinkAction(
                    tripId = readString()!!,
                    tripHash = readString(),
                    eventId = readInt(),
                    flightInfo = if (readInt() == 0) null else TripDetailsIntentScrollInfo.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<AssistedCheckInDeepLinkAction?> {
            return arrayOfNulls(size)
        }
    }
}
