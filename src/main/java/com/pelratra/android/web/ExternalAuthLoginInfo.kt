package com.pelratra.android.web

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.server.ExternalAuthServerInfo

/**
 * Holds the info of a login through an external auth provider.
 *
 * @property token   Token returned by the external login.
 * @property server  The server that is involved in this login.
 */
data class ExternalAuthLoginInfo(
    val token: String,
    val server: ExternalAuthServerInfo
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeParcelable(server, flags)
    }


    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<ExternalAuthLoginInfo> = object : Parcelable.Creator<ExternalAuthLoginInfo> {


            override fun createFromParcel(source: Parcel): ExternalAuthLoginInfo {
                // The read order must match writeToParcel: token first, then server.
                val token = source.readString()
                val server = source.readParcelable<ExternalAuthServerInfo>(ExternalAuthLoginInfo::class.java.classLoader)
                // Both reads return nullable values, so a parcel missing either one throws
                // IllegalArgumentException here instead of building an object with null fields.
                return ExternalAuthLoginInfo(requireNotNull(token), requireNotNull(server))
            }


            override fun newArray(size: Int): Array<ExternalAuthLoginInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
