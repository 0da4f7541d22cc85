/*
 * Holds an airport's code, name and optional image path as a Parcelable, writing the three strings
 * in a fixed order that the Parcel constructor reads back.
 */
package com.pelratra.android.core.user.model.business

import android.os.Parcel
import android.os.Parcelable

data class HomeAirport(
    val code: String,
    val name: String,
    val imagePath: String?
) : Parcelable {

    /**
     * The read order must match writeToParcel: code, then name, then imagePath. Only imagePath may
     * come back null; the other two are asserted non-null.
     */
    constructor(source: Parcel) : this(
        code = source.readString()!!,
        name = source.readString()!!,
        imagePath = source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(imagePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeAirport> = object : Parcelable.Creator<HomeAirport> {
            override fun createFromParcel(source: Parcel): HomeAirport = HomeAirport(
                source = source
            )

            override fun newArray(size: Int): Array<HomeAirport?> = arrayOfNulls(size)
        }
    }
}
