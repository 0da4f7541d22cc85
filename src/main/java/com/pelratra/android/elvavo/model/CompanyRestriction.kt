/*
 * Holds a Gson-mapped disabled flag with an optional message, written to a Parcel as an int
 * followed by a nullable string.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompanyRestriction(
    @SerializedName("isDisabled") val isDisabled: Boolean = false,
    @SerializedName("disabledMessage") val disabledMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isDisabled) 1 else 0)
        dest.writeString(disabledMessage)
    }

    class Creator : Parcelable.Creator<CompanyRestriction> {
        /**
         * Reads in write order: first the flag, where nonzero means true, then the message, which
         * comes back null if null was written.
         */
        override fun createFromParcel(parcel: Parcel): CompanyRestriction =
            CompanyRestriction(parcel.readInt() != 0, parcel.readString())

        override fun newArray(size: Int): Array<CompanyRestriction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CompanyRestriction> = Creator()
    }
}
