/*
 * Holds the result of a filter selection request, read by Gson from the searchId, success and
 * displayMessage JSON keys, and can be passed through a Parcel. writeToParcel writes the three
 * fields in a fixed order and Creator reads them back in that same order, so any added or
 * reordered field must change in both places.
 */
package com.pelratra.android.search.filters.model.filterselection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserFilterSelectionResponse(
        @field:SerializedName("searchId") val searchId: String? = null,
        @field:SerializedName("success") val success: Boolean = false,
        @field:SerializedName("displayMessage") val displayMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override
    fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchId)
        // The boolean travels as an int, and createFromParcel treats any non-zero value as true.
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(displayMessage)
    }

    class Creator : Parcelable.Creator<UserFilterSelectionResponse> {

        override
        fun createFromParcel(parcel: Parcel): UserFilterSelectionResponse {
            return UserFilterSelectionResponse(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override
        fun newArray(size: Int): Array<UserFilterSelectionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserFilterSelectionResponse> = Creator()
    }
}
