package com.pelratra.android.core.error

/**
 * Server error codes compared to IrisError.errorCode by exact string equality, so values must
 * match the response text exactly.
 */
object IrisErrorCodes {
    /**
     * Returned when searching from a country that is not allowed to search.
     */
    const val FORBIDDEN_COUNTRY = "FORBIDDEN_COUNTRY_SEARCHING"

    /**
     * Returned when the session used for the call is no longer valid.
     */
    const val INVALID_SESSION = "INVALID_SESSION"

    /**
     * Returned when the user lacks the required Travel Policy entitlements.
     */
    const val TRAVEL_POLICY_ERROR = "TRAVEL_POLICY_ERROR"

    /**
     * Returned when a bot is detected and redirected to a captcha.
     */
    const val BOT_CAPTCHA_REDIRECT = "BOT_CAPTCHA_REDIRECT"
}
