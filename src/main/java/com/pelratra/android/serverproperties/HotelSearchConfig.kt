/*
 * Holds the per-room guest limit from server JSON, which defaults to 4 when built without one, and
 * parcels it as a presence flag followed by the value.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSearchConfig(@SerializedName("maxGuestsPerRoom") val maxGuestsPerRoom: Int? = 4) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null limit writes only the flag 0, while a limit of 4 writes 1 and then 4, so the
        // reader knows whether a second int follows.
        if (maxGuestsPerRoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxGuestsPerRoom)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSearchConfig> = object : Parcelable.Creator<HotelSearchConfig> {
            override fun createFromParcel(source: Parcel): HotelSearchConfig {
                // The flag is read first, and the value is read only when the flag is non-zero,
                // which matches the write order above.
                return HotelSearchConfig(if ((source.readInt() == 0)) null else source.readInt())
            }

            override fun newArray(size: Int): Array<HotelSearchConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
