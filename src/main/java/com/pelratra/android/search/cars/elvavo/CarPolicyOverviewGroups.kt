/*
 * Describes one policy group, with a type, a description, numeric and display scores and a list of
 * policy integers, parsed by Gson and written to and read from Parcels. Strings go in directly
 * because writeString handles null itself, while the Double and the list each get a leading 1/0
 * presence int. CREATOR reads fields in exactly the order writeToParcel writes them, so reordering
 * either side corrupts every later field.
 */
package com.pelratra.android.search.cars.elvavo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarPolicyOverviewGroups(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("score")
    val score: Double? = null,

    @SerializedName("displayScore")
    val displayScore: String? = null,

    @SerializedName("policies")
    val policies: List<Int>? = emptyList()
): Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarPolicyOverviewGroups> {
            override fun createFromParcel(source: Parcel): CarPolicyOverviewGroups? {
                // Arguments follow constructor order, which matches the write order below; for
                // example, a score of 4.5 arrives as the int 1 followed by the double 4.5.
                return CarPolicyOverviewGroups(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    if (source.readInt() == 0) null else ArrayList<Int>().apply { repeat(source.readInt()) { add(source.readInt()) } }
                )
            }

            override fun newArray(size: Int): Array<CarPolicyOverviewGroups?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            writeString(description)
            if (score != null) {
                writeInt(1)
                writeDouble(score)
            } else writeInt(0)
            writeString(displayScore)
            if (policies != null) {
                writeInt(1)
                writeInt(policies.size)
                policies.forEach { writeInt(it) }
            } else writeInt(0)
        }
    }
}
