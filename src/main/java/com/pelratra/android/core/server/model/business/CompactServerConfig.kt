/*
 * Pairs an optional consent region with an EEA-country flag and parcels them. A presence int
 * guards the region so that null survives the round trip.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class CompactServerConfig(
    val privacyBanner: ConsentRegion? = null,
    val isEEACountry: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 alone for null, or 1 followed by the enum name, lets the reader tell whether a
        // name follows.
        if (privacyBanner == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeString(privacyBanner.name)
        }
        dest.writeInt(if (isEEACountry) 1 else 0)
    }

    private class CompactServerConfigCreator : Parcelable.Creator<CompactServerConfig> {
        /**
         * When the presence int is 1, the name is mapped back with valueOf. This throws if the
         * string is null or is not a ConsentRegion constant name.
         */
        override fun createFromParcel(parcel: Parcel) = CompactServerConfig(
            privacyBanner = if (parcel.readInt() == 0) null else ConsentRegion.valueOf(parcel.readString()!!),
            isEEACountry = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<CompactServerConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompactServerConfig> = CompactServerConfigCreator()
    }
}
