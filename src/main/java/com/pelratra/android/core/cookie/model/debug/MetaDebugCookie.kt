/*
 * Describes a debug cookie with its type, name, value and read-only flag, mapped to JSON keys
 * through Gson annotations and carried across Android parcels. The type goes into the parcel as
 * its enum constant name and the flag as an int, 1 for true.
 */
package com.pelratra.android.core.cookie.model.debug

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetaDebugCookie(@SerializedName("type") val cookieType: CookieType, @SerializedName("name") val name: String, @SerializedName("value") val value: String, @SerializedName("readOnly") val isReadOnly: Boolean) : Parcelable {
    /**
     * The no-argument form gives a writable DEBUG cookie with an empty name and value.
     */
    constructor() : this(CookieType.DEBUG, "", "", false)

    constructor(source: Parcel) : this(
        CookieType.valueOf(source.readString()!!),
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cookieType.name)
        writeString(name)
        writeString(value)
        writeInt(if (isReadOnly) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaDebugCookie> = object : Parcelable.Creator<MetaDebugCookie> {
            override fun createFromParcel(source: Parcel): MetaDebugCookie = MetaDebugCookie(source)
            override fun newArray(size: Int): Array<MetaDebugCookie?> = arrayOfNulls(size)
        }
    }
}
