/*
 * Holds a price mode's display name, default flag and key, and implements Parcelable by hand;
 * writeToParcel and CREATOR must agree on field order.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class StaysConfigPriceMode(
    val displayName: String = "",
    val isDefaultPriceMode: Boolean = false,
    val modeKey: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isDefaultPriceMode) 1 else 0)
        dest.writeString(modeKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysConfigPriceMode> = object : Parcelable.Creator<StaysConfigPriceMode> {
            override fun createFromParcel(parcel: Parcel): StaysConfigPriceMode {
                // Reads follow write order; the !! holds because the written strings come from
                // non-null fields.
                return StaysConfigPriceMode(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StaysConfigPriceMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
