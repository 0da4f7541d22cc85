/*
 * Records whether a company is preferred and whether it is recommended, and parcels both flags as
 * ints. Each Boolean is written as 1 for true and 0 for false, with isPreferred first and
 * isRecommended second.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

data class CompanyPreference(
    val isPreferred: Boolean,
    val isRecommended: Boolean
) : Parcelable {

    class CompanyPreferenceCreator : Parcelable.Creator<CompanyPreference> {
        override fun createFromParcel(parcel: Parcel): CompanyPreference {
            return CompanyPreference(
                when (parcel.readInt()) {
                    0 -> false
                    else -> true
                },
                when (parcel.readInt()) {
                    0 -> false
                    else -> true
                }
            )
        }

        override fun newArray(size: Int): Array<CompanyPreference?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (isPreferred) {
            false -> dest.writeInt(0)
            else -> dest.writeInt(1)
        }
        when (isRecommended) {
            false -> dest.writeInt(0)
            else -> dest.writeInt(1)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyPreference> = CompanyPreferenceCreator()
    }

}
