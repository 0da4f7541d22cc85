/*
 * Groups an event id with optional approval and alleVoInfo details, filled by Gson from the
 * annotated keys, and flattens the whole tree into one Parcel. Each nested object is written by
 * its own writeToParcel right after a presence int. BusinessEventsInfoCreator rebuilds each one
 * inline through that type's CREATOR, so nested layouts share the same stream.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusinessEventsInfo(
        @SerializedName("eventId")
        val eventId: String? = null,
        @SerializedName("approvalInfo")
        val approvalInfo: ApprovalInfo? = null,
        @SerializedName("alleVoInfo")
        val alleVoInfo: AlleVoInfo? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        // nullable values are preceded by a presence flag
        if (approvalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested ApprovalInfo writes all its own fields and flags here, so the alleVoInfo
            // flag comes only after them.
            approvalInfo.writeToParcel(parcel, flags)
        }
        if (alleVoInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alleVoInfo.writeToParcel(parcel, flags)
        }
    }

    class BusinessEventsInfoCreator : Parcelable.Creator<BusinessEventsInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessEventsInfo {
            return BusinessEventsInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ApprovalInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) AlleVoInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BusinessEventsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusinessEventsInfo> = BusinessEventsInfoCreator()
    }
}
