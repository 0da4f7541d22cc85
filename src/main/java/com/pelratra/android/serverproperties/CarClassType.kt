/*
 * Holds one car class entry that Gson reads from the server's JSON keys filterCode, displayName
 * and imageUrl, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the three strings in the same order.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarClassType(@SerializedName("filterCode") val filterKey: String = "",
                        @SerializedName("displayName") val title: String = "",
                        @SerializedName("imageUrl") val imagePath: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterKey)
        dest.writeString(title)
        dest.writeString(imagePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarClassType> = object : Parcelable.Creator<CarClassType> {
            // The !! checks hold because the first two fields are non-null types, so they are
            // always written as real strings; only the image path may come back null.
            override fun createFromParcel(source: Parcel) =
                    CarClassType(source.readString()!!, source.readString()!!, source.readString())
            override fun newArray(size: Int) = arrayOfNulls<CarClassType>(size)
        }
    }
}
