/*
 * Holds a code, an optional policy id and an optional sentiment flag from the annotated JSON keys
 * and carries them through a Parcel. Both nullable values use a presence int before the value, and
 * ReasonCreator must read them in the order they were written.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reason(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("policyId")
        val policyId: Int? = null,
        @SerializedName("sentiment")
        val sentiment: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // nullable values are preceded by a presence flag
        if (policyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(policyId)
        }
        if (sentiment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: policyId 7 with sentiment true writes the code, then 1, 7, 1, 1; with both
            // null it writes the code, then 0, 0.
            parcel.writeInt(if (sentiment) 1 else 0)
        }
    }

    class ReasonCreator : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            // Any nonzero sentiment int after a nonzero flag reads back as true.
            return Reason(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Reason> = ReasonCreator()
    }
}
