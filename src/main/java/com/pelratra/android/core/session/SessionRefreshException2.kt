package com.pelratra.android.core.session

/**
 * Special exception that decouples this client's internals from external dependencies.
 */
class SessionRefreshException2: RuntimeException()
