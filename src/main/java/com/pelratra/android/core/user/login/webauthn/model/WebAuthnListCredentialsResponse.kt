/*
 * Wraps the list of credential records from a listing response. Gson fills credentials from JSON.
 * The Parcelable form stores a count, followed by each WebAuthnCredentialInfo written in place by
 * its own writeToParcel.
 */
package com.pelratra.android.core.user.login.webauthn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebAuthnListCredentialsResponse(
    @SerializedName("credentials")
    val credentials: List<WebAuthnCredentialInfo> = emptyList()
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the creator how many records to read, since the entries carry no
        // separator between them.
        dest.writeInt(credentials.size)
        credentials.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnListCredentialsResponse> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebAuthnListCredentialsResponse> {
        override fun createFromParcel(source: Parcel): WebAuthnListCredentialsResponse {
            // For example, a length of 2 reads two consecutive WebAuthnCredentialInfo records,
            // each taking three strings and two serializables; a length of 0 yields an empty list.
            val length = source.readInt()
            return WebAuthnListCredentialsResponse(
                (0 until length).mapTo(ArrayList(length)) {
                    WebAuthnCredentialInfo.CREATOR.createFromParcel(source)
                }
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<WebAuthnListCredentialsResponse>(size)
    }
}
