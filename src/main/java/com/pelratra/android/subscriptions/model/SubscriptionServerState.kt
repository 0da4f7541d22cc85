/*
 * Wraps the server's subscription list together with an empty flag, both as Gson-parsed JSON and
 * as a Parcelable. The same type is also sent as the request body for updates. The list may be
 * null, and the parcel format keeps null apart from an empty list.
 */
package com.pelratra.android.subscriptions.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionServerState(
    @SerializedName(value = "empty")
    val empty: Boolean,
    @SerializedName(value = "subscriptions")
    val subscriptions: List<Subscription>?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubscriptionServerState> {
        override fun createFromParcel(parcel: Parcel): SubscriptionServerState {
            return SubscriptionServerState(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Subscription>(size).also { subscriptions ->
                        repeat(size) {
                            subscriptions.add(Subscription.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<SubscriptionServerState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (empty) 1 else 0)
        if (subscriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subscriptions.size)
            subscriptions.forEach { subscription -> subscription.writeToParcel(dest, flags) }
        }
    }
}
