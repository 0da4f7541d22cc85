/*
 * Wraps an optional list of policy item strings for Gson and Parcel transport; the list is the
 * parcel's only content, and a null list reads back as null.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlleVoSummary(
    @SerializedName("policyItems") var policyItems: List<String?>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AlleVoSummary> {
        override fun createFromParcel(parcel: Parcel) = AlleVoSummary(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AlleVoSummary?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(policyItems)
    }

    constructor(parcel: Parcel) : this(
        policyItems = parcel.createStringArrayList()
    )
}
