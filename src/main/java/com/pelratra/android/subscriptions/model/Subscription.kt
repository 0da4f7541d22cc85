/*
 * Holds one subscription topic as Gson parses it from server JSON, with separate email and push
 * opt-in flags. It is also a Parcelable, so it can be passed between Android components. Changes
 * go through update, which builds a new instance and always keeps pushNotificationsSupported as it
 * was. writeToParcel and createFromParcel must handle the six fields in the same order: three
 * strings, then three ints read as booleans.
 */
package com.pelratra.android.subscriptions.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName(value = "name")
    val key: String,
    @SerializedName(value = "displayName")
    val displayName: String,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "email")
    val email: Boolean,
    @SerializedName(value = "push")
    val push: Boolean,
    @SerializedName(value = "pushNotificationsSupported")
    val pushNotificationsSupported: Boolean,
) : Parcelable {

    /**
     * JvmOverloads generates Java overloads for the trailing defaults, so Java callers can leave
     * out later arguments. pushNotificationsSupported is not a parameter, so it cannot change
     * through this method.
     */
    @JvmOverloads
    fun update(
        key: String = this.key,
        displayName: String = this.displayName,
        description: String = this.description,
        email: Boolean = this.email,
        push: Boolean = this.push,
    ): Subscription {
        return Subscription(
            key = key,
            displayName = displayName,
            description = description,
            email = email,
            push = push,
            pushNotificationsSupported = pushNotificationsSupported
        )
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(displayName)
        dest.writeString(description)
        dest.writeInt(if (email) 1 else 0)
        dest.writeInt(if (push) 1 else 0)
        dest.writeInt(if (pushNotificationsSupported) 1 else 0)
    }
}
