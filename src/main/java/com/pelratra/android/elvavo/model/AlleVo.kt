/*
 * Carries a policy check result that Gson fills and Android passes between components as a
 * Parcelable. The Parcel constructor reads the fields in the exact order writeToParcel writes
 * them: isInPolicy, policyOutcome, policyExplanation, then requiresApproval. Any new field must go
 * into the same slot in both.
 */
package com.pelratra.android.elvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.ParcelUtils

class AlleVo(
    @SerializedName("isInPolicy") val isInPolicy: Boolean,
    @SerializedName("policyOutcome") val policyOutcome: String,
    @SerializedName("policyExplanation") val policyExplanation: String? = null,
    @SerializedName("requiresApproval") val requiresApproval: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AlleVo> {
        override fun createFromParcel(parcel: Parcel) = AlleVo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AlleVo?>(size)
    }

    /**
     * Gives an entry whose isAlleVoInfoAvailable() is false.
     */
    constructor() : this(false, "", null, false)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when policyOutcome is not blank and policyExplanation is present and not blank;
     * for example, outcome "X" with explanation "  " gives false.
     */
    fun isAlleVoInfoAvailable() = !policyOutcome.isBlank() &&
            policyExplanation != null && !policyExplanation.isBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeBoolean(parcel, isInPolicy)
        parcel.writeString(policyOutcome)
        parcel.writeString(policyExplanation)
        ParcelUtils.writeBoolean(parcel, requiresApproval)
    }

    constructor(parcel: Parcel) : this(
        isInPolicy = ParcelUtils.readBoolean(parcel),
        policyOutcome = parcel.readString()!!,
        policyExplanation = parcel.readString(),
        requiresApproval = ParcelUtils.readBoolean(parcel)
    )
}
