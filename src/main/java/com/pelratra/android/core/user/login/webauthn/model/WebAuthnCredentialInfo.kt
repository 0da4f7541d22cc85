/*
 * Describes one stored credential with its relying party id, description, creation time and
 * last-use time. Gson reads the two times through IsoZonedDateTimeTypeAdapter. The Parcelable path
 * writes three strings and then two serialized times, and the creator reads them back in that same
 * order.
 */
package com.pelratra.android.core.user.login.webauthn.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IsoZonedDateTimeTypeAdapter
import java.time.ZonedDateTime

/**
 * When built without a creationTime, the default is the current time at construction; lastUsed
 * defaults to null.
 */
data class WebAuthnCredentialInfo(
    @SerializedName("credentialId")
    val credentialId: String = "",
    @SerializedName("rpId")
    val rpId: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("creationTime")
    @JsonAdapter(IsoZonedDateTimeTypeAdapter::class)
    val creationTime: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("lastUsed")
    @JsonAdapter(IsoZonedDateTimeTypeAdapter::class)
    val lastUsed: ZonedDateTime? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(credentialId)
        dest.writeString(rpId)
        dest.writeString(description)
        // ZonedDateTime is Serializable, so writeSerializable carries each time whole and also
        // accepts null, which lastUsed often is.
        dest.writeSerializable(creationTime)
        dest.writeSerializable(lastUsed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnCredentialInfo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebAuthnCredentialInfo> {
        /**
         * Reads must match the writeToParcel order. The casts assume both serializable slots hold
         * a ZonedDateTime or null, and each !! throws if its string slot is null.
         */
        override fun createFromParcel(source: Parcel) = WebAuthnCredentialInfo(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as ZonedDateTime?,
            source.readSerializable() as ZonedDateTime?
        )
        override fun newArray(size: Int) = arrayOfNulls<WebAuthnCredentialInfo>(size)
    }
}
