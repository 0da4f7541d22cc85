/*
 * Carries a Gson-parsed server reply that holds either an error flag and message or the WebAuthn
 * client parameters: challenge, relying party, credential parameters, user and allowed
 * credentials. It is Parcelable so it can be passed between Android components. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them. Each nullable object,
 * list or enum is preceded by an int presence marker, and each list also by its size. CREATOR
 * sends unparceling through that constructor.
 */
package com.pelratra.android.core.user.login.webauthn.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredential
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredentialParams
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnRpEntity
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnUserEntity
import app.login.webauthn.EmailCheckResult

data class WebAuthnClientParamsResponse(
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("challenge") val challenge: String? = null,
    @SerializedName("rp") val relayingParty: WebAuthnRpEntity? = null,
    @SerializedName("pubKeyCredParams") val pubKeyCredParams: List<WebAuthnCredentialParams>? = emptyList(),
    @SerializedName("user") val userEntity: WebAuthnUserEntity? = null,
    @SerializedName("allowCredentials") val allowedCredentials: List<WebAuthnCredential>? = emptyList(),
    @SerializedName("canRegister") val canRegister: EmailCheckResult? = null
) : Parcelable {

    /**
     * A presence marker of 0 gives null, not the emptyList default, so null and empty lists stay
     * distinct. For example, two allowed credentials are written as 1, then 2, then the two
     * credentials, while an empty list is written as 1, 0.
     */
    constructor(p: Parcel) : this(
        error = p.readInt() != 0,
        errorMessage = p.readString(),
        challenge = p.readString(),
        relayingParty = if (p.readInt() == 0) null else WebAuthnRpEntity.CREATOR.createFromParcel(p),
        pubKeyCredParams = if (p.readInt() == 0) null else List(p.readInt()) { WebAuthnCredentialParams.CREATOR.createFromParcel(p) },
        userEntity = if (p.readInt() == 0) null else WebAuthnUserEntity.CREATOR.createFromParcel(p),
        allowedCredentials = if (p.readInt() == 0) null else List(p.readInt()) { WebAuthnCredential.CREATOR.createFromParcel(p) },
        canRegister = if (p.readInt() == 0) null else EmailCheckResult.valueOf(p.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        dest.writeInt(if (error) 1 else 0)
        dest.writeString(errorMessage)
        dest.writeString(challenge)
        dest.writeInt(if (relayingParty == null) 0 else 1)
        relayingParty?.writeToParcel(dest, flags)
        dest.writeInt(if (pubKeyCredParams == null) 0 else 1)
        // The size must come after the marker and before the elements, because List(size) in the
        // constructor needs the count before it reads any element.
        pubKeyCredParams?.let { dest.writeInt(it.size) }
        pubKeyCredParams?.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (userEntity == null) 0 else 1)
        userEntity?.writeToParcel(dest, flags)
        dest.writeInt(if (allowedCredentials == null) 0 else 1)
        allowedCredentials?.let { dest.writeInt(it.size) }
        allowedCredentials?.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (canRegister == null) 0 else 1)
        // The enum is stored by its name and rebuilt with valueOf, which throws
        // IllegalArgumentException if the name is not one of its constants.
        canRegister?.let { dest.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnClientParamsResponse> = object : Parcelable.Creator<WebAuthnClientParamsResponse> {
            override fun createFromParcel(source: Parcel): WebAuthnClientParamsResponse = WebAuthnClientParamsResponse(source)

            override fun newArray(size: Int): Array<WebAuthnClientParamsResponse?> = arrayOfNulls(size)
        }
    }
}
