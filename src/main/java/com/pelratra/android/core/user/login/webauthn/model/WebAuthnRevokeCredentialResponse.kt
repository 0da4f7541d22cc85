/*
 * Carries the boolean outcome of a revoke request. Gson fills it from the JSON success field, and
 * it is parcelled as a single int.
 */
package com.pelratra.android.core.user.login.webauthn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebAuthnRevokeCredentialResponse(
    @SerializedName("success")
    val success: Boolean = false
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel stores the boolean as an int, 1 for true and 0 for false.
        dest.writeInt(if (success) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnRevokeCredentialResponse> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebAuthnRevokeCredentialResponse> {
        /**
         * Any nonzero int reads back as true, so the 1 or 0 written above round-trips exactly.
         */
        override fun createFromParcel(source: Parcel) = WebAuthnRevokeCredentialResponse(source.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<WebAuthnRevokeCredentialResponse>(size)
    }
}
