/*
 * Carries an approval message together with an ApprovalState and parcels the pair. Gson converts
 * the state through the enum's SerializedName values, and getApprovalStateFromKey converts
 * arbitrary strings by hand. The message is written as a string and the state through ParcelUtils,
 * and the Parcel constructor reads them back in that same order.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.ParcelUtils

class LanvoLorDetails(
        @SerializedName("approvalMessage")
        val approvalMessage: String,

        @SerializedName("approvalState")
        val approvalState: ApprovalState): Parcelable {

    enum class ApprovalState(val apiKey: String) {
        @SerializedName("PENDING")
        PENDING("PENDING"),

        @SerializedName("APPROVED")
        APPROVED("APPROVED"),

        @SerializedName("REJECTED")
        REJECTED("REJECTED"),

        @SerializedName("APPROVAL_INVALID")
        APPROVAL_INVALID("APPROVAL_INVALID");

        val isApproved: Boolean
            get() = this === APPROVED

        val isPending: Boolean
            get() = this === PENDING

        companion object {

            // alternative spelling of APPROVAL_INVALID sent by the business API
            private const val APPROVAL_INVALID_STATUS_BUSINESS_API = "APPROVALINVALID"

            /**
             * The input is upper-cased with Kotlin's locale-independent uppercase(), so "approved"
             * matches APPROVED. Both "APPROVAL_INVALID" and "APPROVALINVALID" map to
             * APPROVAL_INVALID. Any other string, for example "CANCELLED", returns null rather
             * than throwing the way valueOf would.
             */
            @JvmStatic
            fun getApprovalStateFromKey(name: String): ApprovalState? {
                val currentName = name.uppercase()
                return if (APPROVAL_INVALID.apiKey == currentName || APPROVAL_INVALID_STATUS_BUSINESS_API == currentName) {
                    APPROVAL_INVALID
                } else if (APPROVED.apiKey == currentName) {
                    APPROVED
                } else if (REJECTED.apiKey == currentName) {
                    REJECTED
                } else if (PENDING.apiKey == currentName) {
                    PENDING
                } else null
            }
        }
    }

    /**
     * The no-argument form gives an empty message and the PENDING state.
     */
    constructor(): this("", ApprovalState.PENDING)

    /**
     * The message is asserted non-null, so a parcel holding a null string here throws
     * NullPointerException.
     */
    constructor(parcel: Parcel): this(parcel.readString()!!, ParcelUtils.readEnum(parcel, ApprovalState::class.java))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(approvalMessage)
        ParcelUtils.writeEnum(parcel, approvalState)
    }

    /**
     * Naming the companion CREATOR exposes it as the static creator field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR: Parcelable.Creator<LanvoLorDetails> {

        override fun createFromParcel(parcel: Parcel): LanvoLorDetails {
            return LanvoLorDetails(parcel)
        }

        override fun newArray(size: Int): Array<LanvoLorDetails?> {
            return arrayOfNulls(size)
        }
    }
}
