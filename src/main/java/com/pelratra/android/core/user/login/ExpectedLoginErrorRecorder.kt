package com.pelratra.android.core.user.login

/**
 * loginMethod and loginState default to null, so callers may pass only errorCode and invoker.
 */
interface ExpectedLoginErrorRecorder {

    /**
     * Record a known/expected login error.
     *
     * @param errorCode    The error code to record
     * @param invoker      The event invoker
     * @param loginMethod  The login method used (if any) for the event
     * @param loginState   The login state (if used)
     * @return true if the error code was recorded, otherwise false
     */
    fun recordExpectedLoginError(
        errorCode: String?,
        invoker: String,
        loginMethod: LoginMethod? = null,
        loginState: LoginState.AuthState? = null
    ): Boolean
}
