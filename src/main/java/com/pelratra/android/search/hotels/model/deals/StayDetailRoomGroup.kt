/*
 * Holds a group of room results that Gson maps from JSON keys such as localizedShowMoreMessage and
 * numToDisplay, and makes it Parcelable by hand. writeToParcel and the creator must use the same
 * field order: message, count, a null flag for results, then the size and items, then the display
 * name. Reordering either side without the other corrupts every field that follows.
 */
package com.pelratra.android.search.hotels.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StayDetailRoomGroup(
    @SerializedName("localizedShowMoreMessage")
    val showMoreMessage: String? = null,
    @SerializedName("numToDisplay")
    val numToDisplay: Int = 0,
    @SerializedName("results")
    val results: List<Int>? = emptyList(),
    @SerializedName("roomDisplayName")
    val roomDisplayName: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(showMoreMessage)
        dest.writeInt(numToDisplay)
        // A 0/1 flag keeps null apart from an empty list. Null writes just 0, while an empty list
        // writes 1 and then a size of 0.
        if (results == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(results.size)
            for (number in results) {
                dest.writeInt(number)
            }
        }
        dest.writeString(roomDisplayName)
    }

    class StayDetailRoomGroupCreator : Parcelable.Creator<StayDetailRoomGroup> {
        override fun createFromParcel(parcel: Parcel): StayDetailRoomGroup {
            return StayDetailRoomGroup(
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StayDetailRoomGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StayDetailRoomGroup> = StayDetailRoomGroupCreator()
    }
}
