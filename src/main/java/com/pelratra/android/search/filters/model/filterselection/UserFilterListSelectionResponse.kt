/*
 * Wraps the filter selection results that Gson reads from the filterSelectionResults key, with an
 * empty list when the key is absent. It parcels a count and then writes each element's fields
 * inline through that element's own writeToParcel. No class information is written, so the creator
 * must rebuild each element directly through UserFilterSelectionResponse.CREATOR for the stream to
 * line up.
 */
package com.pelratra.android.search.filters.model.filterselection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserFilterListSelectionResponse(
    @SerializedName("filterSelectionResults")
    val filterSelectionResults: List<UserFilterSelectionResponse> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filterSelectionResults.size)
        // Writing inline, not through writeParcelable, skips the class name, and that is why
        // createFromParcel cannot use readParcelable.
        filterSelectionResults.forEach { it -> it.writeToParcel(dest, flags) }
    }

    class UserFilterListSelectionResponseCreator : Parcelable.Creator<UserFilterListSelectionResponse> {
        override fun createFromParcel(parcel: Parcel): UserFilterListSelectionResponse {
            val filtersCount = parcel.readInt()
            // A count of zero gives an empty list, the same as the default.
            val filters = (0 until filtersCount).map {
                UserFilterSelectionResponse.CREATOR.createFromParcel(parcel)
            }
            return UserFilterListSelectionResponse(filters)
        }

        override fun newArray(size: Int): Array<UserFilterListSelectionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFilterListSelectionResponse> = UserFilterListSelectionResponseCreator()
    }
}
