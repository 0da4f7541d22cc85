/*
 * Holds a coverage type, a limit amount, a deductible switch and a deductible amount, and can be
 * passed as a Parcelable. The enum is sent as a flag plus its name, both amounts as serialized
 * BigDecimals, and the switch as an int. createFromParcel mirrors that sequence.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CarInsurancePolicies(
        val policyType: CoverageType? = null,
        val limit: BigDecimal? = null,
        val isWithDeductible: Boolean = false,
        val deductible: BigDecimal? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (policyType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(policyType.name)
        }
        // The limit and the deductible can each be null on their own, and writeSerializable
        // records this without an extra flag.
        dest.writeSerializable(limit)
        // isWithDeductible is stored apart from deductible, and nothing here makes them agree. For
        // example, true with a null amount survives the round trip unchanged.
        dest.writeInt(if (isWithDeductible) 1 else 0)
        dest.writeSerializable(deductible)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarInsurancePolicies> = object : Parcelable.Creator<CarInsurancePolicies> {
            override fun createFromParcel(`in`: Parcel): CarInsurancePolicies {
                // The argument order must match the write order: flag and type name, limit,
                // boolean int, deductible.
                return CarInsurancePolicies(
                        if (`in`.readInt() == 0) null else CoverageType.valueOf(`in`.readString()!!),
                        `in`.readSerializable() as BigDecimal?,
                        `in`.readInt() != 0,
                        `in`.readSerializable() as BigDecimal?)
            }

            override fun newArray(size: Int): Array<CarInsurancePolicies?> {
                return arrayOfNulls(size)
            }
        }
    }
}
