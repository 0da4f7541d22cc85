/*
 * Holds a fee type, a status and an optional rate, and can be passed as a Parcelable. Each enum is
 * sent as a presence flag plus its constant name, and the rate as a serialized BigDecimal.
 * createFromParcel reads these back in the order writeToParcel wrote them.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CarFee(
        val type: AdditionalDriverFeeType?,
        val status: CarProviderFeeType?,
        val rate: BigDecimal?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the constant name is written, so reading depends on valueOf finding that name.
            // A name with no matching constant makes valueOf throw IllegalArgumentException.
            dest.writeString(type.name)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        // writeSerializable accepts null, so a missing rate needs no flag and comes back null
        // through the cast.
        dest.writeSerializable(rate)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarFee> = object : Parcelable.Creator<CarFee> {
            override fun createFromParcel(`in`: Parcel): CarFee {
                // The !! holds because a string follows whenever the flag is nonzero.
                return CarFee(
                        if (`in`.readInt() == 0) null else AdditionalDriverFeeType.valueOf(`in`.readString()!!),
                        if (`in`.readInt() == 0) null else CarProviderFeeType.valueOf(`in`.readString()!!),
                        `in`.readSerializable() as BigDecimal?)
            }

            override fun newArray(size: Int): Array<CarFee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
