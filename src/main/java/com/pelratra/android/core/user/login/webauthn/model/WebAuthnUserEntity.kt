/*
 * Holds a user's id, name and display name for Gson JSON mapping and Parcelable transfer. The
 * parcel carries the three strings in declaration order.
 */
package com.pelratra.android.core.user.login.webauthn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebAuthnUserEntity(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("displayName")
    val displayName: String = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(displayName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnUserEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebAuthnUserEntity> {
        /**
         * Positional arguments rely on the reads coming in the write order id, name, displayName.
         * Reordering the writes without changing this line would swap fields silently, and each !!
         * throws on a null slot.
         */
        override fun createFromParcel(source: Parcel) = WebAuthnUserEntity(source.readString()!!, source.readString()!!, source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<WebAuthnUserEntity>(size)
    }
}
