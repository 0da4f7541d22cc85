/*
 * Base login error that copies the form token, user id, encoded uid and error code out of a
 * LoginResponse when it is constructed.
 */
package com.pelratra.android.core.user.login

open class LoginResponseException(
    message: String,
    loginResponse: LoginResponse,
    val isExpectedError: Boolean
) : RuntimeException(message) {

    val isUserAccountLocked: Boolean
        get() = errorCode == USER_ACCOUNT_LOCKED

    val formToken: String? = loginResponse.formToken
    /**
     * Uses the derived userId, so an empty uid falls back to userInfo.uid, and null when both are
     * empty.
     */
    val uid: String? = loginResponse.userId
    val encodedUid: String? = loginResponse.encodedUid
    val errorCode: String? = loginResponse.errorCode

    private companion object {
        @Deprecated("Use isUserAccountLocked instead")
        const val USER_ACCOUNT_LOCKED = "USER_ACCOUNT_LOCKED"
    }
}
