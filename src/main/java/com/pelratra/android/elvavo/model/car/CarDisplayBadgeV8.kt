/*
 * Pairs an optional CarBadge with its display text, mapped from the JSON keys "name" and
 * "displayName", and carries both across a Parcel. The badge is written as a 0/1 flag followed by
 * its enum constant name.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarDisplayBadgeV8(
    @SerializedName("name") val badgeType: CarBadge?,
    @SerializedName("displayName") val displayName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (badgeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(badgeType.name)
        }
        dest.writeString(displayName)
    }

    class CarDisplayBadgeV8Creator : Parcelable.Creator<CarDisplayBadgeV8> {
        override fun createFromParcel(src: Parcel): CarDisplayBadgeV8 {
            // valueOf rebuilds the badge from its stored name, so renaming a CarBadge constant
            // makes older parcels fail to read.
            val badgeType = if (src.readInt() == 0) null else CarBadge.valueOf(src.readString()!!)
            val displayName = src.readString()
            return CarDisplayBadgeV8(badgeType, displayName!!)
        }

        override fun newArray(size: Int): Array<CarDisplayBadgeV8?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarDisplayBadgeV8> = CarDisplayBadgeV8Creator()
    }
}
