/*
 * Carries a vehicle's score and its message as two nullable strings, written to a Parcel in
 * message-then-score order for VehicleScoreCreator to read back.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

data class VehicleScore(
    val message: String?,
    val score: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(score)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleScore> = VehicleScoreCreator()
    }
}
