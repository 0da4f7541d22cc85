/*
 * Deep link action carrying the outcome of connecting an inbox: a success flag plus optional code,
 * redirect URI and error name. Every field has a default, so an empty action means not successful
 * with all strings null. The CREATOR rebuilds it from a parcel in the same field order
 * writeToParcel uses.
 */
package com.pelratra.android.trips.linking

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction

data class TripsConnectYourInboxDeepLinkAction(
    val isSuccess: Boolean = false,
    val code: String? = null,
    val redirectUri: String? = null,
    val errorName: String? = null
) : DeepLinkAction {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no boolean write here, so the flag goes as 1 or 0; the four writes must stay
        // in the same order as the reads in createFromParcel.
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeString(code)
        dest.writeString(redirectUri)
        dest.writeString(errorName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsConnectYourInboxDeepLinkAction> =
            object : Parcelable.Creator<TripsConnectYourInboxDeepLinkAction> {

                override fun createFromParcel(parcel: Parcel): TripsConnectYourInboxDeepLinkAction {
                    return TripsConnectYourInboxDeepLinkAction(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TripsConnectYourInboxDeepLinkAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
