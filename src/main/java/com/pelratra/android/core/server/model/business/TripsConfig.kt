/*
 * Holds an optional email address and an SMS notification flag, and parcels them by hand as a
 * nullable string followed by an int.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class TripsConfig(
    val emailAddress: String? = null,
    val isSMSNotificationsEnabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailAddress)
        // True is written as 1 and false as 0.
        dest.writeInt(if (isSMSNotificationsEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsConfig> = object : Parcelable.Creator<TripsConfig> {
            override fun createFromParcel(parcel: Parcel): TripsConfig {
                // The email is read without !! because it may be null; any nonzero flag int reads
                // back as true.
                return TripsConfig(
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TripsConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
