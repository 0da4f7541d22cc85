/*
 * Holds the user profile nested inside a login response, keyed by the JSON field names.
 */
package com.pelratra.android.core.user.login

import com.google.gson.annotations.SerializedName

/**
 * uid and userEmail default to empty strings rather than null; LoginResponse.userId treats an
 * empty uid as missing and ignores it.
 */
data class LoginResponseUserInfo(
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("obfuscatedUid")
    val obfuscatedUid: String? = null,
    @SerializedName("userEmail")
    val userEmail: String = "",
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("accountName")
    val accountName: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("accountInitial")
    val accountInitial: String? = null
)
