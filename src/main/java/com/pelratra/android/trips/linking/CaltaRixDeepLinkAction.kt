/*
 * Wraps an optional search request for a deep link and passes it through a Parcel as a nested
 * parcelable, so a null request or either request subtype survives the round trip.
 */
package com.pelratra.android.trips.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

data class CaltaRixDeepLinkAction(val request: CaltaRixDeepLinkActionRequest? = null) : DeepLinkAction,
    Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(request, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaltaRixDeepLinkAction> =
            object : Parcelable.Creator<CaltaRixDeepLinkAction> {
                override fun createFromParcel(parcel: Parcel): CaltaRixDeepLinkAction {
                    return CaltaRixDeepLinkAction(
                        request = parcel.readParcelable(CaltaRixDeepLinkAction::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<CaltaRixDeepLinkAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
