/*
 * Holds an optional country code, an optional fallback server country code and a flag. It is
 * Parcelable: writeToParcel stores the three values in order, and CREATOR rebuilds a GeoIp from
 * them.
 */
package com.pelratra.android.preferences

import android.os.Parcel
import android.os.Parcelable

data class GeoIp(
    val countryCode: String? = null,
    val fallbackServerCountryCode: String? = null,
    val isLocaleMatchingUIPromptEnabled: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(fallbackServerCountryCode)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        dest.writeInt(if (isLocaleMatchingUIPromptEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoIp?> = GeoIpCreator()
    }

    class GeoIpCreator : Parcelable.Creator<GeoIp?> {
        override fun createFromParcel(parcel: Parcel): GeoIp {
            // Values are read in the order writeToParcel wrote them; changing either order would
            // swap the two strings.
            return GeoIp(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GeoIp?> {
            return arrayOfNulls(size)
        }
    }
}
