/*
 * Pairs a ranking name with an optional numeric upper bound, filled by Gson and sent through a
 * Parcel. A nullable Double cannot be written directly, so writeToParcel puts an int flag before
 * the value. CarPolicyScoreRankingCreator reads that flag to decide whether a double follows, and
 * both sides must keep the same order.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarPolicyScoreRanking(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("upperBound")
    val upperBound: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // a leading flag marks whether the nullable value follows
        if (upperBound == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(upperBound)
        }
    }

    class CarPolicyScoreRankingCreator : Parcelable.Creator<CarPolicyScoreRanking> {
        override fun createFromParcel(parcel: Parcel): CarPolicyScoreRanking {
            return CarPolicyScoreRanking(parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                })
        }

        override fun newArray(size: Int): Array<CarPolicyScoreRanking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPolicyScoreRanking> = CarPolicyScoreRankingCreator()
    }

}
