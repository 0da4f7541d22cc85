/*
 * Identifies a search location by an airport code with an optional API code and carries it through
 * an Android Parcel. writeToParcel writes airportCode and then airportApiCode, and the creator
 * reads them back in that same order, so the two must stay aligned. A parcel holding a null
 * airport code makes the !! assertion throw, and the @JvmField CREATOR is the static field Android
 * looks up to rebuild the object.
 */
package com.pelratra.android.search.hotels.model

import android.os.Parcel
import android.os.Parcelable

data class StaysSearchRequestLocationIDAirport(
    val airportCode: String,
    val airportApiCode: String? = null
) : StaysSearchRequestLocationID {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(airportCode)
        dest.writeString(airportApiCode)
    }

    class AirportParcelCreator : Parcelable.Creator<StaysSearchRequestLocationIDAirport> {
        override fun createFromParcel(parcel: Parcel): StaysSearchRequestLocationIDAirport {
            return StaysSearchRequestLocationIDAirport(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<StaysSearchRequestLocationIDAirport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaysSearchRequestLocationIDAirport> = AirportParcelCreator()
    }
}
