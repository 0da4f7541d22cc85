/*
 * Carries one cookie's name, domain, path, value and expiration time across Android parcels. It
 * writes the four strings and then the serialized timestamp, and rebuilds the object by reading
 * them back in that same order.
 */
package com.pelratra.android.core.cookie.model.debug

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDateTime

data class CookieInfo(val name: String, val domain: String, val path: String, val value: String, val expiration: LocalDateTime) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string fails the
     * non-null assertion and throws.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readSerializable() as LocalDateTime
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(domain)
        writeString(path)
        writeString(value)
        writeSerializable(expiration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookieInfo> = object : Parcelable.Creator<CookieInfo> {
            override fun createFromParcel(source: Parcel): CookieInfo = CookieInfo(source)
            override fun newArray(size: Int): Array<CookieInfo?> = arrayOfNulls(size)
        }
    }
}
