/*
 * Holds the parts of a server address as seven strings, each defaulting to empty, and carries them
 * across Android Parcels. writeToParcel writes the fields in declaration order, and
 * ServerHostCreator reads them back in that same order, so both lists must change together.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class ServerHost(
    val authority: String = "",
    val scheme: String = "",
    val port: String = "",
    val path: String = "",
    val parameters: String = "",
    val url: String = "",
    val domain: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All seven fields are non-null strings, so no presence flags are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.authority)
        dest.writeString(this.scheme)
        dest.writeString(this.port)
        dest.writeString(this.path)
        dest.writeString(this.parameters)
        dest.writeString(this.url)
        dest.writeString(this.domain)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerHost> = ServerHostCreator()
    }

    class ServerHostCreator : Parcelable.Creator<ServerHost> {
        override fun createFromParcel(source: Parcel): ServerHost {
            // Each readString()!! relies on a non-null string having been written at that
            // position; the arguments are evaluated top to bottom, which matches the write order.
            return ServerHost(
                authority = source.readString()!!,
                scheme = source.readString()!!,
                port = source.readString()!!,
                path = source.readString()!!,
                parameters = source.readString()!!,
                url = source.readString()!!,
                domain = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ServerHost?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
