/*
 * Holds an airline policy header and its list of items, filled from JSON by Gson and made
 * Parcelable. writeToParcel and ParcelCreator must agree on one field order: the header, a
 * presence flag, the item count, and then each item's own fields.
 */
package com.pelratra.android.elvavo.model.flight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AirlinePolicy(
    @SerializedName("header")
    val header: String?,
    @SerializedName("policies")
    val policies: List<AirlinePolicyItem>?) : Parcelable {

    constructor() : this(null, null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)

        // Flag 0 marks a null list, and flag 1 is followed by the size, so an empty list is
        // written as 1 then 0 and reads back as empty rather than null.
        if (policies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(policies.size)
            for (item in policies) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirlinePolicy> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AirlinePolicy> {
        override fun newArray(size: Int): Array<AirlinePolicy?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): AirlinePolicy {
            var header: String?
            val policies: List<AirlinePolicyItem>?

            header = source.readString()
            val policiesPresent = source.readInt() != 0
            if (policiesPresent) {
                val policiesLength = source.readInt()
                policies = arrayListOf<AirlinePolicyItem>()
                // Items are rebuilt with the item creator in the order they were written; for
                // example, two policies are stored as the header, 1, 2 and then two sets of item
                // fields.
                for (i in 0 until policiesLength) {
                    policies.add(AirlinePolicyItem.CREATOR.createFromParcel(source))
                }
            } else {
                policies = null
            }

            return AirlinePolicy(
                header,
                policies)
        }
    }
}
