package com.pelratra.android.core.session

/**
 * Returned by a [SessionRecoveryHandler], represents what did the application do to handle the situation.
 */
enum class LoginLaunchState {
    /** A status that the login was invoked but the app is not currently on the foreground, so even tho we know the
     * state this code should just retry. */
    WAITING_FOREGROUND,

    /** Normal status, did the work. */
    LOGIN_LAUNCHED
}
