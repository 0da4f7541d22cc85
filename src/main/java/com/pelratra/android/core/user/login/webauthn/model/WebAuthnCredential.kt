/*
 * Holds a credential's id and type. Gson reads them from JSON through the serialized names, and
 * they pass between Android components as a Parcelable. The parcel writes id then type, and the
 * creator reads them back in that same order.
 */
package com.pelratra.android.core.user.login.webauthn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebAuthnCredential(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("type")
    val type: String = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnCredential> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebAuthnCredential> {
        /**
         * Reads follow the order writeToParcel used, so the first string becomes id and the second
         * type. Either !! throws a NullPointerException if its string slot holds null.
         */
        override fun createFromParcel(source: Parcel) = WebAuthnCredential(source.readString()!!, source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<WebAuthnCredential>(size)
    }
}
