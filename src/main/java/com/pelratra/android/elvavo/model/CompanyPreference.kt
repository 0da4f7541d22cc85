/*
 * Holds two Gson-mapped flags, both false when absent from JSON, and stores them in an Android
 * Parcel as two ints.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompanyPreference(
    @SerializedName("isPreferred") val isPreferred: Boolean = false,
    @SerializedName("isRecommended") val isRecommended: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each Boolean is written as 1 or 0 in field order. createFromParcel reads them back in that
     * same order and treats any nonzero value as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPreferred) 1 else 0)
        dest.writeInt(if (isRecommended) 1 else 0)
    }

    class Creator : Parcelable.Creator<CompanyPreference> {
        override fun createFromParcel(parcel: Parcel): CompanyPreference =
            CompanyPreference(parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<CompanyPreference?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CompanyPreference> = Creator()
    }
}
