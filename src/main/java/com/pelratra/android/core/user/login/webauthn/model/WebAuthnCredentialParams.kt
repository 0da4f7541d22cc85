/*
 * Pairs a credential type with an integer algorithm identifier, both for Gson JSON mapping and for
 * parcels. The parcel holds the string and then the int, and the creator reads them back in that
 * order.
 */
package com.pelratra.android.core.user.login.webauthn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebAuthnCredentialParams(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("alg")
    val alg: Int = 0
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(alg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnCredentialParams> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebAuthnCredentialParams> {
        /**
         * readInt must follow readString to match writeToParcel. The !! throws if the type slot
         * holds null.
         */
        override fun createFromParcel(source: Parcel) = WebAuthnCredentialParams(source.readString()!!, source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<WebAuthnCredentialParams>(size)
    }
}
