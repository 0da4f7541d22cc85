/*
 * Carries the email, an optional event invoker, an integer code verifier and the login-types
 * response between screens as a Parcelable. writeToParcel and CommandCreator.createFromParcel must
 * handle the fields in the same order, with the nested response written and read last by its own
 * parcel code.
 */
package com.pelratra.android.login.sso

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.login.magiccode.model.AuthMetadataLoginTypesResponse

data class OpenSSOCommand(
    val email: String,
    val eventInvoker: String?,
    val codeVerifier: Int,
    val authMetadataLoginTypesResponse: AuthMetadataLoginTypesResponse,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(eventInvoker)
        dest.writeInt(codeVerifier)
        authMetadataLoginTypesResponse.writeToParcel(dest, flags)
    }

    class CommandCreator : Parcelable.Creator<OpenSSOCommand> {
        /**
         * The !! on email relies on the parcel having come from writeToParcel, which writes a
         * non-null email.
         */
        override fun createFromParcel(source: Parcel): OpenSSOCommand =
            OpenSSOCommand(
                email = source.readString()!!,
                eventInvoker = source.readString(),
                codeVerifier = source.readInt(),
                authMetadataLoginTypesResponse = AuthMetadataLoginTypesResponse.CREATOR.createFromParcel(source),
            )

        override fun newArray(size: Int): Array<OpenSSOCommand?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenSSOCommand> = CommandCreator()
    }
}
