/*
 * Holds a nullable list of policy groups that Gson fills from the "groups" field and that can be
 * written to and read from an Android Parcel. writeToParcel and CREATOR must mirror each other: a
 * presence flag, then a count, then each group written by its own writeToParcel and read back by
 * its CREATOR.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarPolicyOverview(
    @SerializedName("groups")
    val groups: List<CarPolicyOverviewGroups>? = emptyList()

): Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarPolicyOverview> {
            override fun createFromParcel(source: Parcel): CarPolicyOverview? {
                return CarPolicyOverview(
                    if (source.readInt() == 0) null else ArrayList<CarPolicyOverviewGroups>().apply { repeat(source.readInt()) { add(CarPolicyOverviewGroups.CREATOR.createFromParcel(source)) } }
                )
            }

            override fun newArray(size: Int): Array<CarPolicyOverview?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Flag 0 means null; an empty list writes 1 then 0, so it reads back as an empty list,
            // not null.
            if (groups != null) {
                writeInt(1)
                writeInt(groups.size)
                groups.forEach { it.writeToParcel(dest, flags) }
            } else writeInt(0)
        }
    }
}
