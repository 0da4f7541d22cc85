/*
 * Holds an id and a name, filled from JSON fields of the same names through Gson and passed
 * between Android components as a Parcelable.
 */
package com.pelratra.android.appbase.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BeltaVio(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Parcelable {

    /**
     * Gives a no-argument constructor that sets both fields to empty strings.
     */
    constructor() : this("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeltaVio?> = object : Parcelable.Creator<BeltaVio?> {
            override fun createFromParcel(parcel: Parcel): BeltaVio {
                // Reads the two strings in the order writeToParcel wrote them; the non-null
                // assertions hold because both written values are non-null Strings.
                return BeltaVio(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BeltaVio?> {
                return arrayOfNulls(size)
            }
        }
    }
}
