/*
 * Request body asking a chosen approver to approve a booking option, with Gson mapping each field
 * to the JSON key in its annotation. For parcelling, the nested BookingOptionIdentifier is written
 * first, followed by the approver id and the optional trip id.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RequestLanvoLorRequest(
        @SerializedName("bookingOptionIdentifier")
        val bookingOptionIdentifier: BookingOptionIdentifier,

        @SerializedName("approverEncodedUid")
        val approverUid: String,

        @SerializedName("encodedTripId")
        val encodedTripId: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested object writes its fields inline with no length or marker, so createFromParcel
        // must read it first, through its own CREATOR, before the two strings.
        bookingOptionIdentifier.writeToParcel(dest, flags)
        dest.writeString(approverUid)
        dest.writeString(encodedTripId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RequestLanvoLorRequest> = object : Parcelable.Creator<RequestLanvoLorRequest> {
            override fun createFromParcel(parcelIn: Parcel): RequestLanvoLorRequest {
                // approverUid is asserted non-null and throws if the parcel holds null, while
                // encodedTripId may be null.
                return RequestLanvoLorRequest(BookingOptionIdentifier.CREATOR.createFromParcel(parcelIn), parcelIn.readString()!!, parcelIn.readString())
            }

            override fun newArray(size: Int): Array<RequestLanvoLorRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
