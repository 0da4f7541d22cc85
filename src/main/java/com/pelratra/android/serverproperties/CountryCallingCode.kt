/*
 * Represents a country with its calling code as Gson parses it, and parcels it by writing the two
 * strings and then the SMS flag. CREATOR reads them back in that same order.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CountryCallingCode (@SerializedName("countryName") val countryName: String = "",
                          @SerializedName("callingCode") val callingCode: String = "",
                          @SerializedName("isSmsDefault") val isSmsDefault: Boolean = false
) : Parcelable {

    /**
     * Computed on each read and neither stored nor parcelled; for example, callingCode "+1" and
     * countryName "Canada" give "+1 Canada".
     */
    val displayLabel: String
        get() = "$callingCode $countryName"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.countryName)
        dest.writeString(this.callingCode)
        // true is stored as 1 and false as 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (this.isSmsDefault) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CountryCallingCode> = object : Parcelable.Creator<CountryCallingCode> {
            override fun createFromParcel(source: Parcel): CountryCallingCode {
                return CountryCallingCode(source.readString()!!, source.readString()!!,
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CountryCallingCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
