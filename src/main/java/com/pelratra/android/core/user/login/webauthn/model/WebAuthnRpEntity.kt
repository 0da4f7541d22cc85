/*
 * Holds a relying party's id and name for Gson JSON mapping and Parcelable transfer. The parcel
 * writes id then name, and the creator reads them back in the same order.
 */
package com.pelratra.android.core.user.login.webauthn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebAuthnRpEntity(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnRpEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebAuthnRpEntity> {
        /**
         * The first read becomes id and the second becomes name, matching the write order. Either
         * !! throws if its slot holds null.
         */
        override fun createFromParcel(source: Parcel) = WebAuthnRpEntity(source.readString()!!, source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<WebAuthnRpEntity>(size)
    }
}
