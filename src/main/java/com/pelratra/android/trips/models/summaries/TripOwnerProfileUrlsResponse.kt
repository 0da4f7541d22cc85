/*
 * Carries a Gson-filled map of trip owner image strings. It writes the map to a Parcel as a null
 * flag, an entry count and then key and value strings in turn. The nested creator reads the same
 * sequence back into a LinkedHashMap, so the written entry order is kept.
 */
package com.pelratra.android.trips.models.summaries

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class TripOwnerProfileUrlsResponse(
    @SerializedName("tripOwnerImages")
    val tripOwnerImages: Map<String?, String?>? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone flag of 0 marks a null map, so null and empty stay distinct: an empty map writes
        // 1 and then 0, and reads back as an empty map.
        if (tripOwnerImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tripOwnerImages.size)
            for (mutableMapEntry in tripOwnerImages) {
                dest.writeString(mutableMapEntry.key)
                dest.writeString(mutableMapEntry.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripOwnerProfileUrlsResponse> = TripOwnerProfileUrlsResponseCreator()
    }

    class TripOwnerProfileUrlsResponseCreator : Parcelable.Creator<TripOwnerProfileUrlsResponse> {
        override fun createFromParcel(parcel: Parcel): TripOwnerProfileUrlsResponse {
            var tripOwnerImages: LinkedHashMap<String?, String?>? = null
            if (parcel.readInt() != 0) {
                val readInt = parcel.readInt()
                tripOwnerImages = LinkedHashMap(readInt)
                for (i in 0 until readInt) {
                    // Kotlin evaluates the index before the assigned value, so the key is read
                    // before the value, matching the write order.
                    tripOwnerImages[parcel.readString()] = parcel.readString()
                }
            }
            return TripOwnerProfileUrlsResponse(tripOwnerImages)
        }

        override fun newArray(size: Int) = arrayOfNulls<TripOwnerProfileUrlsResponse>(size)
    }
}
