/*
 * Identifies a search location by a LatLng and carries it through an Android Parcel by nesting the
 * coordinates as a Parcelable. Reading uses this class's class loader to rebuild the LatLng, and a
 * null result makes the !! assertion throw. The @JvmField CREATOR is the static field Android
 * looks up when recreating the object.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.LatLng

data class StaysSearchRequestLocationIDLatLon(val coordinates: LatLng) : StaysSearchRequestLocationID {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The caller's flags are forwarded so the nested write follows the same parcel flags.
        dest.writeParcelable(coordinates, flags)
    }

    class LatLonParcelCreator : Parcelable.Creator<StaysSearchRequestLocationIDLatLon> {
        override fun createFromParcel(parcel: Parcel): StaysSearchRequestLocationIDLatLon {
            return StaysSearchRequestLocationIDLatLon(parcel.readParcelable<LatLng>(StaysSearchRequestLocationIDLatLon::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<StaysSearchRequestLocationIDLatLon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysSearchRequestLocationIDLatLon> = LatLonParcelCreator()
    }
}
