package com.pelratra.android.login.magiccode.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The login types the server offers for an email: each with the text that describes it and the URL of its
 * authentication page. A missing list becomes an empty one.
 */
data class AuthMetadataLoginTypesResponse(
    @SerializedName("loginType")
    val loginType: List<LoginType> = emptyList(),
) : Parcelable {

    data class LoginType(
        @SerializedName("loginDescription")
        val loginDescription: String = "",
        @SerializedName("authenticationUIUrl")
        val authenticationUIUrl: String? = null,
    ) : java.io.Serializable

    override fun describeContents(): Int = 0

    /**
     * The count comes first, then each type's description and URL, in the order createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(loginType.size)
        loginType.forEach {
            dest.writeString(it.loginDescription)
            dest.writeString(it.authenticationUIUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthMetadataLoginTypesResponse> = object : Parcelable.Creator<AuthMetadataLoginTypesResponse> {
            override fun createFromParcel(source: Parcel): AuthMetadataLoginTypesResponse {
                val count = source.readInt()
                val types = List(count) { LoginType(source.readString() ?: "", source.readString()) }
                return AuthMetadataLoginTypesResponse(types)
            }

            override fun newArray(size: Int): Array<AuthMetadataLoginTypesResponse?> = arrayOfNulls(size)
        }
    }
}
