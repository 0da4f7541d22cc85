/*
 * Describes a server by country code, name, business type, production flag and host, and parcels
 * these in that order; the creator reads them back in the same sequence, so the two methods must
 * change together.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

data class Server(
    val countryCode: String = "",
    val name: String = "",
    val businessType: BusinessType = BusinessType.Personal,
    val isProduction: Boolean = false,
    val host: ServerHost = ServerHost()
) : Parcelable {
    class ServerCreator : Parcelable.Creator<Server> {
        override fun createFromParcel(parcel: Parcel): Server {
            return Server(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<BusinessType>(Server::class.java.classLoader)!!,
                parcel.readInt() != 0,
                ServerHost.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Server?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(name)
        // writeParcelable records the class name before the data, which is why reading passes
        // Server's class loader to locate BusinessType.
        dest.writeParcelable(businessType, flags)
        dest.writeInt(if (isProduction) 1 else 0)
        // The host is written inline and read directly through ServerHost.CREATOR, so no class
        // header is involved.
        host.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Server> = ServerCreator()
    }
}
