/*
 * Holds two flags that mark a company as preferred or recommended, in a form that can be passed
 * through an Android Parcel. The writer and CREATOR use the same field order.
 */
package com.pelratra.android.search.cars.data.model

import android.os.Parcel
import android.os.Parcelable

data class CompanyPreference(
    val isPreferred: Boolean,
    val isRecommended: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        dest.writeInt(if (isPreferred) 1 else 0)
        dest.writeInt(if (isRecommended) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyPreference> = object : Parcelable.Creator<CompanyPreference> {
            override fun createFromParcel(parcel: Parcel): CompanyPreference = CompanyPreference(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CompanyPreference?> = arrayOfNulls(size)
        }
    }
}
