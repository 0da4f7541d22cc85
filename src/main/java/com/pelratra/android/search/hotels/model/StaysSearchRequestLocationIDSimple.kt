/*
 * Identifies a search location by a single string ID and parcels it as that one string.
 * createFromParcel reads the string back and asserts it is non-null with !!, so a parcel holding
 * null cannot be rebuilt. describeContents returns 0 because no file descriptors are written.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable

data class StaysSearchRequestLocationIDSimple(val id: String) : StaysSearchRequestLocationID {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class SimpleParcelCreator : Parcelable.Creator<StaysSearchRequestLocationIDSimple> {
        override fun createFromParcel(parcel: Parcel): StaysSearchRequestLocationIDSimple {
            return StaysSearchRequestLocationIDSimple(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StaysSearchRequestLocationIDSimple?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysSearchRequestLocationIDSimple> = SimpleParcelCreator()
    }
}
