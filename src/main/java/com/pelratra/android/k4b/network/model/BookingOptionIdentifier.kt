/*
 * Carries three non-null string ids, searchId, resultId and bookingId, and passes them through a
 * Parcel as three strings in constructor order.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BookingOptionIdentifier(
        @SerializedName("searchId")
        val searchId: String,
        @SerializedName("resultId")
        val resultId: String,
        @SerializedName("bookingId")
        val bookingId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchId)
        dest.writeString(resultId)
        dest.writeString(bookingId)
    }

    class BookingOptionIdentifierCreator : Parcelable.Creator<BookingOptionIdentifier> {
        override fun createFromParcel(parcel: Parcel): BookingOptionIdentifier {
            // Reads back in write order; each !! throws a NullPointerException if its slot held
            // null, so all three ids must be non-null when written.
            return BookingOptionIdentifier(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BookingOptionIdentifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BookingOptionIdentifier> = BookingOptionIdentifierCreator()
    }
}
