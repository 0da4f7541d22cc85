package com.pelratra.android.core.session

/**
 * SessionRefreshException
 *
 * An exception that represents a session refresh failure.
 * - [retryCount] is the number of times the session refresh has been retried.
 * - [issue] is the issue that caused the session refresh to fail.
 * - [cause] is the original exception that caused the session refresh to fail.
 */
class SessionRefreshException(
    retryCount: Int,
    val issue: SessionRefreshFailure,
    cause: Throwable,
) : Exception("Session refresh $retryCount: $issue", cause)
