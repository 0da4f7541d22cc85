/*
 * Holds streaming poll error code strings as constants, so code that compares codes refers to one
 * shared name rather than repeating each literal.
 */
package com.pelratra.android.elvavo.model

object StreamingPollErrorCodes {
    const val ERROR_CODE_INVALID_CLUSTER = "INVALID_CLUSTER"
    const val ERROR_CODE_RESULT_NOT_FOUND = "RESULT_NOT_FOUND"
    const val ERROR_CODE_SEARCH_EXPIRED = "BASIC_MODE_INVALID_OR_EXPIRED_SEARCH"
    const val ERROR_CODE_SESSION = "SESSION_NOT_FOUND"
    const val INVALID_REQUEST_CONTEXT = "INVALID_REQUEST_CONTEXT"
    const val ERROR_CODE_SEARCH_START = "SEARCH_START_ERROR"
    const val ERROR_CODE_BOT_CAPTCHA_REDIRECT = "BOT_CAPTCHA_REDIRECT"
}
