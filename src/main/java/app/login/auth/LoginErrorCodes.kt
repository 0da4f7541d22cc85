/*
 * Holds backend login error code strings and decides which of them count as expected outcomes
 * rather than unexpected failures.
 */
package app.login.auth

object LoginErrorCodes {

    const val CAPTCHA_REQUIRED = "CAPTCHA_REQUIRED"

    const val NO_SUCH_USER = "NO_SUCH_USER"
    const val TOO_MANY_REQUESTS = "TOO_MANY_REQUESTS"
    const val INVALID_CREDENTIALS = "INVALID_CREDENTIALS"
    const val EXTERNAL_AUTH_REQUIRED = "EXTERNAL_AUTH_REQUIRED"
    const val EXPIRED_CREDENTIALS = "EXPIRED_CREDENTIALS"
    const val PASSWORD_AUTH_AVAILABLE = "PASSWORD_AUTH_AVAILABLE"
    const val ACCOUNT_LOCKED = "ACCOUNT_LOCKED"
    const val PASSKEYS_NOT_SETUP = "PASSKEYS_NOT_SETUP"
    /**
     * A new constant counts as expected only once it is also added to expectedErrors below.
     */
    const val INVALID_CODE = "INVALID_CODE"

    /** What we consider a normal behavior/errors */
    private val expectedErrors: Set<String> = setOf(
        NO_SUCH_USER,
        TOO_MANY_REQUESTS,
        INVALID_CREDENTIALS,
        EXTERNAL_AUTH_REQUIRED,
        EXPIRED_CREDENTIALS,
        PASSWORD_AUTH_AVAILABLE,
        ACCOUNT_LOCKED,
        PASSKEYS_NOT_SETUP,
        INVALID_CODE,
        CAPTCHA_REQUIRED,
    )

    /**
     * Matching is exact and case-sensitive, so a null code or any string outside the ten listed
     * constants returns false.
     */
    fun isExpectedError(errorCode: String?): Boolean = errorCode in expectedErrors
}
