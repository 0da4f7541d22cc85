/*
 * Wraps a car offer's policy groups, which Gson fills from the groups key, and flattens them into
 * a Parcel as a presence flag, a count, and then each group's own fields in list order.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarPolicyOverview(
    @SerializedName("groups")
    val groups: List<CarPolicyOverviewGroups>? = emptyList()
) : Parcelable {

    class CarPolicyOverviewCreator : Parcelable.Creator<CarPolicyOverview> {

        override fun createFromParcel(source: Parcel): CarPolicyOverview = CarPolicyOverview(
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list: ArrayList<CarPolicyOverviewGroups> = ArrayList(size)
                repeat(size) {
                    list.add(CarPolicyOverviewGroups.CREATOR.createFromParcel(source))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<CarPolicyOverview?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list writes only the 0 flag, while an empty list writes 1 and a count of 0, so
        // null and empty stay distinct after a round trip.
        groups.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (obj in it) {
                    obj.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPolicyOverview> = CarPolicyOverviewCreator()
    }
}
