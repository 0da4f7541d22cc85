/*
 * Bundles the identifiers used for an approval request so they can be passed as a Parcel.
 * writeToParcel writes the fields in declaration order, and the creator reads them back in that
 * same order. The Boolean is stored as an int because it is written with writeInt.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable

data class RequestApprovalParameters(
        val searchId: String = "",
        val resultId: String = "",
        val bookingId: String = "",
        val additionalBookingId: String? = null,
        val activeTripId: String? = null,
        val isSearchResultInCart: Boolean = false
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchId)
        dest.writeString(resultId)
        dest.writeString(bookingId)
        dest.writeString(additionalBookingId)
        dest.writeString(activeTripId)
        // true is written as 1 and false as 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isSearchResultInCart) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestApprovalParameters> = object : Parcelable.Creator<RequestApprovalParameters> {
            override fun createFromParcel(parcelIn: Parcel): RequestApprovalParameters {
                // The first three ids are declared non-null and asserted with !!, so a null there
                // throws, while additionalBookingId and activeTripId may come back null.
                return RequestApprovalParameters(parcelIn.readString()!!, parcelIn.readString()!!, parcelIn.readString()!!,
                        parcelIn.readString(), parcelIn.readString(), parcelIn.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RequestApprovalParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
