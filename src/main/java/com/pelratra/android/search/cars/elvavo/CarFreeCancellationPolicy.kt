/*
 * Records whether free cancellation is unlimited, an optional hour limit and an optional fee, in
 * Parcelable form. The boolean is sent as an int, the hour count as a flag followed by its value,
 * and the fee as a serialized BigDecimal. All three are read back in the same order.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CarFreeCancellationPolicy(
        val isUnlimited: Boolean,
        val limitHours: Int? = null,
        val nonCancellationFee: BigDecimal? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader treats any nonzero int as true.
        dest.writeInt(if (isUnlimited) 1 else 0)
        // A limit of 24 writes 1 then 24, and null writes only 0. The reader therefore skips the
        // second readInt when the flag is 0.
        if (limitHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limitHours)
        }
        dest.writeSerializable(nonCancellationFee)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarFreeCancellationPolicy> = object : Parcelable.Creator<CarFreeCancellationPolicy> {
            override fun createFromParcel(`in`: Parcel): CarFreeCancellationPolicy {
                return CarFreeCancellationPolicy(
                        `in`.readInt() != 0,
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readSerializable() as BigDecimal?)
            }

            override fun newArray(size: Int): Array<CarFreeCancellationPolicy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
