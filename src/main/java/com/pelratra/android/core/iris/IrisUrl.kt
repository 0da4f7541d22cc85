/*
 * Holds a URL string and an optional link type read from JSON, and writes them to an Android
 * Parcel by hand. The parcel layout is the url string, then an int flag (0 for no type, 1
 * otherwise), then the enum constant name when the flag is 1. createFromParcel must read the
 * values in that same order.
 */
package com.pelratra.android.core.iris

import android.os.Parcel
import android.os.Parcelable
import app.search.location.LinkType
import com.google.gson.annotations.SerializedName

data class IrisUrl(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("urlType")
        val urlType: LinkType? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        if (urlType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(urlType.name)
        }
    }

    class IrisUrlCreator : Parcelable.Creator<IrisUrl> {

        override fun createFromParcel(parcel: Parcel): IrisUrl {
            return IrisUrl(
                    parcel.readString(),
                    when {
                        // The flag keeps valueOf from running on an absent name; a name that
                        // matches no LinkType constant throws.
                        parcel.readInt() == 0 -> null
                        else -> LinkType.valueOf(parcel.readString()!!)
                    }
            )
        }

        override fun newArray(size: Int): Array<IrisUrl?> {
            return arrayOfNulls(size)
        }
    }

    fun isPicasso(): Boolean {
        return urlType === LinkType.PICASSO_ABSOLUTE || urlType === LinkType.PICASSO_RELATIVE
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IrisUrl> = IrisUrlCreator()
    }
}
