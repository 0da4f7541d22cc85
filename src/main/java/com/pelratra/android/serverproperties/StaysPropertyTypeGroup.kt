/*
 * Holds a stay property type group, keeping its filter code as groupId and its display name as
 * title; Gson reads it, and it passes through Parcels as two strings.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaysPropertyTypeGroup(@SerializedName("filterCode") val groupId: String = "",
                                  @SerializedName("displayName") val title: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR reads the two strings back in this order and asserts that both are non-null, which
     * holds because both fields are non-null types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupId)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysPropertyTypeGroup> = object : Parcelable.Creator<StaysPropertyTypeGroup> {
            override fun createFromParcel(source: Parcel) =
                    StaysPropertyTypeGroup(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<StaysPropertyTypeGroup>(size)
        }
    }
}
