/*
 * Carries an event's policy (refundable flag, status type and deadline text), which Gson fills
 * from JSON and which is sent through a Parcel; the creator reads the values in exactly the order
 * writeToParcel writes them.
 */
package com.pelratra.android.trips.models.details.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventPolicy(
    @SerializedName("refundable")
    val isRefundable: Boolean? = null,

    @SerializedName("type")
    val type: EventStatus? = null,

    @SerializedName("deadline")
    val deadline: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value. A null
        // writes only the single 0 flag.
        if (isRefundable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRefundable) 1 else 0)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(deadline)
    }

    /**
     * The read order is flag then value for isRefundable, flag then enum name for type, then
     * deadline; reordering any step here or in writeToParcel misreads every later field.
     */
    class EventPolicyCreator : Parcelable.Creator<EventPolicy> {
        override fun createFromParcel(source: Parcel) = EventPolicy(
            isRefundable = if (source.readInt() == 0) null else source.readInt() != 0,
            type = if (source.readInt() != 0) EventStatus.valueOf(source.readString()!!) else null,
            deadline = source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<EventPolicy>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventPolicy> = EventPolicyCreator()
    }
}
