/*
 * Wraps the list of FilterSelection objects that Gson writes under the filterSelectionList key,
 * which has no default and must be supplied. It parcels a count and then each element through
 * writeParcelable, which records the class so that readParcelable can rebuild the element with
 * this class's loader. UserFilterSelectionRequestCreator reads the count once and then reads that
 * many elements.
 */
package com.pelratra.android.search.filters.model.filterselection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserFilterSelectionRequest(
    @SerializedName("filterSelectionList")
    val filterSelectionList: List<FilterSelection>,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filterSelectionList.size)
        filterSelectionList.forEach { it -> dest.writeParcelable(it, flags) }
    }

    class UserFilterSelectionRequestCreator : Parcelable.Creator<UserFilterSelectionRequest> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UserFilterSelectionRequest {
            // The count is read once, when the range is built, before any element is read.
            val filterSelectionList = (0 until parcel.readInt()).map {
                parcel.readParcelable<FilterSelection>(UserFilterSelectionRequest::class.java.classLoader)
            } as List<FilterSelection>
            return UserFilterSelectionRequest(filterSelectionList)
        }

        override fun newArray(size: Int): Array<UserFilterSelectionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFilterSelectionRequest> = UserFilterSelectionRequestCreator()
    }
}
