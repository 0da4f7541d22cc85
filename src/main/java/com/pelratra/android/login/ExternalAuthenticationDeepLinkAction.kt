/*
 * Lets an external-authentication deep link be written to and rebuilt from a Parcel. writeToParcel
 * writes the fields in one fixed order and CREATOR reads them back in that same order, so adding
 * or reordering a field means changing both.
 */
package com.pelratra.android.login

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.web.ExternalAuthLoginInfo

data class ExternalAuthenticationDeepLinkAction(
    val email: String,
    val eventInvoker: String?,
    val codeVerifier: Int,
    val externalAuthLoginInfo: ExternalAuthLoginInfo,
    val isLaunchedFromOnboarding: Boolean
) : DeepLinkAction {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(email)
            writeString(eventInvoker)
            writeInt(codeVerifier)
            // ExternalAuthLoginInfo writes its own fields inline at this point, so its CREATOR
            // must read them at exactly this position.
            externalAuthLoginInfo.writeToParcel(this, flags)
            // The Boolean is stored as an int, 1 or 0, and reading treats any nonzero value as
            // true.
            writeInt(if (isLaunchedFromOnboarding) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExternalAuthenticationDeepLinkAction> {
        override fun createFromParcel(parcel: Parcel): ExternalAuthenticationDeepLinkAction {
            return ExternalAuthenticationDeepLinkAction(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                ExternalAuthLoginInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ExternalAuthenticationDeepLinkAction?> {
            return arrayOfNulls(size)
        }
    }
}
