/*
 * Holds a company name that can be passed as a Parcelable; the single string is written, then read
 * back through the Parcel constructor that CREATOR calls.
 */
package com.pelratra.android.core.user.model.business

import android.os.Parcel
import android.os.Parcelable

data class Company(
    val name: String
) : Parcelable {

    constructor(source: Parcel) : this(
    name = source.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {

            override fun createFromParcel(source: Parcel) = Company(
                source = source
            )

            override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
        }
    }
}
