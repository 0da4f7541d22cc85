/*
 * Carries the optional home airport city and code for explore searches from Gson-parsed JSON into
 * Parcels and back.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ExploreSearchConfig(@SerializedName("homeAirportCity") val homeAirportCity: String? = null,
                          @SerializedName("homeAirportCode") val homeAirportCode: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Both values may be null, and writeString and readString keep null, so CREATOR rebuilds the
     * same pair as long as the two fields stay in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(homeAirportCity)
        dest.writeString(homeAirportCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreSearchConfig> = object : Parcelable.Creator<ExploreSearchConfig> {
            override fun createFromParcel(source: Parcel) = ExploreSearchConfig(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ExploreSearchConfig>(size)
        }
    }
}
