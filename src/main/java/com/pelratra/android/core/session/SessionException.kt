package com.pelratra.android.core.session

/**
 * When a session check or refresh result fails, this exception will be thrown by the session client.
 */
class SessionException: RuntimeException()
