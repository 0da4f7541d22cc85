/*
 * Pairs an id with a name, both defaulting to empty, mapped by Gson and passed as a Parcelable.
 */
package com.pelratra.android.core.user.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BeltaVio (
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
): Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BeltaVio> {
            override fun createFromParcel(source: Parcel): BeltaVio {
                // Reads id then name to match the write order in writeToParcel; the constructor's
                // parameter order decides which string lands in which field.
                return BeltaVio(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<BeltaVio?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
