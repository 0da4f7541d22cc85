/*
 * Holds one stay property type from server JSON, with a filter code, a display name, a group
 * filter code and an optional image URL. It parcels the four strings in field order, and CREATOR
 * reads them back in that same order.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaysPropertyType(@SerializedName("filterCode") val filterKey: String = "",
                             @SerializedName("displayName") val title: String = "",
                             @SerializedName("groupFilterCode") val groupId: String = "",
                             @SerializedName("imageUrl") val imagePath: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterKey)
        dest.writeString(title)
        dest.writeString(groupId)
        dest.writeString(imagePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysPropertyType> = object : Parcelable.Creator<StaysPropertyType> {
            // The first three reads use !! because those fields are non-null types and so are
            // always written as real strings; only the image path may be read back as null.
            override fun createFromParcel(source: Parcel) = StaysPropertyType(source.readString()!!,
                    source.readString()!!, source.readString()!!, source.readString())

            override fun newArray(size: Int) = arrayOfNulls<StaysPropertyType>(size)
        }
    }
}
