/*
 * Holds approval data for a booking option, filled by Gson from the annotated JSON keys, and lets
 * it travel in an Android Parcel. writeToParcel lays the fields out in a fixed order, and
 * ApprovalInfoCreator reads them back in that same order, so the two must change together. The raw
 * status string stays private and is exposed only as an approval state.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApprovalInfo(
        @SerializedName("bookingOptionId")
        val bookingOptionId: String? = null,
        @SerializedName("canApprove")
        val canApprove: Boolean? = null,
        @SerializedName("price")
        val price: Price? = null,
        @SerializedName("status")
        private val status: String? = null
) : Parcelable {

    /**
     * Returns null when no status was received; otherwise the key is passed to
     * ApprovalState.getApprovalStateFromKey.
     */
    fun getApprovalStatus(): LanvoLorDetails.ApprovalState? {
        return status?.let { LanvoLorDetails.ApprovalState.getApprovalStateFromKey(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingOptionId)
        // nullable values are preceded by a presence flag
        if (canApprove == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false writes 1 then 0, while null writes only 0, so the creator reads the
            // second int only after a nonzero flag.
            parcel.writeInt(if (canApprove) 1 else 0)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    class ApprovalInfoCreator : Parcelable.Creator<ApprovalInfo> {
        override fun createFromParcel(parcel: Parcel): ApprovalInfo {
            // Reads the fields in write order: a string, a flagged boolean, a flagged nested Price
            // read inline by its CREATOR, then the status string.
            return ApprovalInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApprovalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ApprovalInfo> = ApprovalInfoCreator()
    }
}
