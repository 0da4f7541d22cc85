/*
 * Holds one group of car policies parsed from JSON through the Gson key names, and moves it
 * between Android components through a Parcel. writeToParcel writes the fields in a fixed order,
 * and the nested creator reads them back in that same order, so the two must change together. The
 * nullable score and policies each get an int presence flag before their value, and the list also
 * gets its size before its elements.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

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
    val policies: List<Int>? = listOf(),
) : Parcelable {

    class CarPolicyOverviewGroupsCreator : Parcelable.Creator<CarPolicyOverviewGroups> {
        override fun createFromParcel(parcel: Parcel): CarPolicyOverviewGroups {
            return CarPolicyOverviewGroups(
                parcel.readString(),
                parcel.readString(),
                when {
                    // A zero flag means score was null and no double follows. Any other flag means
                    // a double comes next, so the read order here must match the write order in
                    // writeToParcel.
                    parcel.readInt() == 0 -> null
                    else -> parcel.readDouble()
                },
                parcel.readString(),
                when {
                    parcel.readInt() == 0 -> null
                    else -> {
                        // The size is the count written by writeToParcel. For example, the list
                        // [3, 7] is written as flag 1, size 2, 3, 7, and is rebuilt here as an
                        // ArrayList with capacity 2 holding 3 and 7.
                        val size = parcel.readInt()
                        ArrayList<Int>(size).apply {
                            repeat(size) { add(parcel.readInt()) }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CarPolicyOverviewGroups?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
        // nullable values are preceded by a presence flag
        when (score) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(score)
            }
        }
        parcel.writeString(displayScore)
        when (policies) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(policies.size)
                policies.forEach { parcel.writeInt(it) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPolicyOverviewGroups> = CarPolicyOverviewGroupsCreator()
    }

}
