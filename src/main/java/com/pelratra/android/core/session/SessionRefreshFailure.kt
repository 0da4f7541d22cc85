package com.pelratra.android.core.session

/**
 * Represents all reasons why a refresh attempt might fail.
 */
enum class SessionRefreshFailure {
    /** Session refresh failed because it exceeded its retry policy */
    TOO_MANY_RETRIES,

    /** Session refresh failed because it was offline when it tried */
    OFFLINE,

    /** Session refresh failed because it timedout */
    TIMEOUT,

    /** The session refresh failed by an unexpected event: Uncaught session exception. */
    UNEXPECTED,

    /** Can only be returned by recovery handler */
    LOGIN_TYPE_DISABLED
}
