/*
 * Holds the policy-check outcome for one result and lets it travel between Android components as a
 * Parcel, with Gson mapping each field to the JSON key in its annotation. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: eventId, the three
 * nullable booleans, the two policy strings, the reasons list, then resultId. Each nullable
 * Boolean and the list is preceded by a presence int (0 absent, 1 present), so a null survives the
 * round trip instead of turning into false or an empty list.
 */
package com.pelratra.android.k4b.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AlleVoInfo(
        @SerializedName("eventId")
        val eventId: String? = null,

        @SerializedName("inPolicy")
        val inPolicy: Boolean? = null,

        @SerializedName("isApprovalRequired")
        val isApprovalRequired: Boolean? = null,

        @SerializedName("isDisabledPolicy")
        val isDisabledPolicy: Boolean? = null,

        @SerializedName("policyReasons")
        val policyReasons: String? = null,

        @SerializedName("policyReasonsSummary")
        val policyReasonsSummary: String? = null,

        @SerializedName("reasons")
        val reasons: List<Reason>? = null,

        @SerializedName("resultId")
        val resultId: String? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: inPolicy = false writes 1 then 0, while inPolicy = null writes only a single 0, so
     * the reader must check the flag before deciding whether to read a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        if (inPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inPolicy) 1 else 0)
        }
        if (isApprovalRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isApprovalRequired) 1 else 0)
        }
        if (isDisabledPolicy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDisabledPolicy) 1 else 0)
        }
        dest.writeString(policyReasons)
        dest.writeString(policyReasonsSummary)
        // An empty list writes 1 then a count of 0, which stays distinct from null, which writes
        // only 0. Each Reason then writes itself inline with no separator.
        if (reasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reasons.size)
            for (reason in reasons) {
                reason.writeToParcel(dest, flags)
            }
        }
        dest.writeString(resultId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AlleVoInfo> = object : Parcelable.Creator<AlleVoInfo> {
            override fun createFromParcel(parcelIn: Parcel): AlleVoInfo {
                val eventId = parcelIn.readString()
                val isInPolicy = parcelIn.readInt()
                // A flag of 0 yields null and reads nothing more; otherwise the next int is read,
                // and any non-zero value means true.
                val inPolicy = if (isInPolicy == 0) null else parcelIn.readInt() != 0
                val isIsApprovalRequired = parcelIn.readInt()
                val isApprovalRequired = if (isIsApprovalRequired == 0) null else parcelIn.readInt() != 0
                val isIsDisabledPolicy = parcelIn.readInt()
                val disabledPolicy = if (isIsDisabledPolicy == 0) null else parcelIn.readInt() != 0
                val policyReasons = parcelIn.readString()
                val policyReasonsSummary = parcelIn.readString()
                var reasons: MutableList<Reason>? = null
                val isReasonsPresent = parcelIn.readInt()
                if (isReasonsPresent != 0) {
                    val count = parcelIn.readInt()
                    // Each entry is rebuilt by Reason.CREATOR, which must read exactly what
                    // Reason.writeToParcel wrote, or resultId and any later data are read from the
                    // wrong position. For a count of 0 the range 0..-1 is empty, giving an empty
                    // list.
                    reasons = ArrayList(count)
                    for (i in 0..count - 1) {
                        reasons.add(Reason.CREATOR.createFromParcel(parcelIn))
                    }
                }
                // resultId is read last because it was written last.
                val resultId = parcelIn.readString()
                return AlleVoInfo(eventId, inPolicy, isApprovalRequired, disabledPolicy, policyReasons, policyReasonsSummary, reasons, resultId)
            }

            override fun newArray(size: Int): Array<AlleVoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
