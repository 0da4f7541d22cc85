/*
 * Holds a point, read by Gson through the keys name, lat and lng, and every field is optional.
 * Parcelling is written by hand: the name goes first, then each coordinate is written as an int
 * marker, 0 for null and 1 for present, followed by the double only when it is present.
 * FilterSelectionPointCreator reads in exactly that order.
 */
package com.pelratra.android.search.filters.model.filterselection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterSelectionPoint(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("lat")
    val latitude: Double? = null,
    @SerializedName("lng")
    val longitude: Double? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Without the marker the reader could not tell a missing coordinate from a value, because
        // a double cannot be null.
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    class FilterSelectionPointCreator: Parcelable.Creator<FilterSelectionPoint> {
        override fun createFromParcel(parcel: Parcel): FilterSelectionPoint {
            return FilterSelectionPoint(
                name = parcel.readString(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<FilterSelectionPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSelectionPoint> = FilterSelectionPointCreator()
    }
}
