/*
 * Holds one named call-to-action with an activation timestamp and an active flag. Gson fills it
 * from the JSON keys given in the annotations, and it travels between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same three fields in the
 * same order.
 */
package com.pelratra.android.trips.models.preferences

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpirationCTA(
    @SerializedName("name")
    val name: String,
    @SerializedName("activationDate")
    val activationDate: Long,
    @SerializedName("activeNow")
    val activeNow: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(activationDate)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as
        // nonzero meaning true.
        dest.writeInt(if (activeNow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpirationCTA> = object : Parcelable.Creator<ExpirationCTA> {
            override fun createFromParcel(parcel: Parcel): ExpirationCTA {
                // Reads the fields in the order they were written; name is non-null, so readString
                // never returns null here.
                return ExpirationCTA(parcel.readString()!!, parcel.readLong(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ExpirationCTA?> {
                return arrayOfNulls(size)
            }
        }
    }
}
