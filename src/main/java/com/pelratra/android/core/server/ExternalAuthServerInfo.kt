/*
 * Holds a server's host with its country code and name, and makes it Parcelable by writing the
 * three strings in a fixed order that CREATOR reads back in the same order.
 */
package com.pelratra.android.core.server

import android.os.Parcel
import android.os.Parcelable

data class ExternalAuthServerInfo(val host: String, val countryCode: String, val countryName: String) : Parcelable {

    /**
     * Zero flags no file descriptors, as only strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(countryCode)
        dest.writeString(countryName)
    }

    companion object {

        @JvmField val CREATOR: android.os.Parcelable.Creator<ExternalAuthServerInfo> = object : Parcelable.Creator<ExternalAuthServerInfo> {
            // Each read is forced non-null, so a null in any slot throws.
            override fun createFromParcel(source: Parcel): ExternalAuthServerInfo =
                    ExternalAuthServerInfo(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<ExternalAuthServerInfo?> = arrayOfNulls(size)
        }
    }
}
