/*
 * Holds an activity's tracking description and makes it Parcelable by hand. The five fields are
 * written in declaration order and must be read back in exactly that order.
 */
package com.pelratra.android.core.lannenex.service

import android.os.Parcel
import android.os.Parcelable

data class LannenexActivityInfo(
    val verticalName: String,
    val pageType: String,
    val pageSubtype: String?,
    val uri: String?,
    val isDoNotTrackActivity: Boolean
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(verticalName)
        dest.writeString(pageType)
        dest.writeString(pageSubtype)
        dest.writeString(uri)
        // The Boolean is stored as an int; the creator treats any nonzero value as true.
        dest.writeInt(if (isDoNotTrackActivity) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LannenexActivityInfo> = LannenexActivityInfoCreator()
    }

    class LannenexActivityInfoCreator : Parcelable.Creator<LannenexActivityInfo> {
        override fun createFromParcel(source: Parcel): LannenexActivityInfo {
            return LannenexActivityInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LannenexActivityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
