/*
 * Models the login reply that Gson maps from JSON. Derived values are computed lazily on first
 * read and then cached. The raw status code maps to a LoginStatus. A redirect target is looked up
 * from the message only when that status is REDIRECT.
 */
package com.pelratra.android.core.user.login

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.StringUtils

class LoginResponse(
    @SerializedName("status")
    val statusCode: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("formToken")
    val formToken: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("encodedUid")
    val encodedUid: String? = null,
    @SerializedName("businessRedirectUrl")
    val businessRedirectUrl: String? = null,
    @SerializedName("errorField")
    val errorField: String? = null,
    @SerializedName("errorAction")
    val errorAction: String? = null,
    @SerializedName("userInfo")
    val userInfo: LoginResponseUserInfo? = null
) {

    /**
     * Computed once; redirectMessage reads it too.
     */
    val status by lazy { LoginStatus.fromStatusCode(statusCode) }

    /**
     * Null when message is null; otherwise the HTML is rendered, then flattened to a plain String.
     */
    val formattedMessage by lazy { message?.let { StringUtils.fromHtml(it).toString() } }

    /**
     * Null for every status other than REDIRECT, so callers must handle null even when message is
     * present.
     */
    val redirectMessage by lazy {
        if (status == LoginStatus.REDIRECT) {
            LoginRedirect.fromMessageKey(message)
        } else {
            null
        }
    }

    /**
     * Extract obfuscated user ID from user info
     */
    val obfuscatedUserId by lazy { userInfo?.obfuscatedUid }

    /**
     * Extract user ID from uid or user info
     */
    val userId by lazy {
        (uid.takeUnless { it.isNullOrEmpty() } ?: userInfo?.uid).takeUnless { it.isNullOrEmpty() }
    }
}
