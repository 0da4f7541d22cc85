package com.pelratra.android.login

import com.pelratra.android.core.server.ExternalAuthServerInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * Abstraction for the core parts of multi tenant login.
 */
interface ExternalAuthRedirectResolver {
    /**
     * Given a login redirect from the business page, extract out the redirect server
     */
    fun extractServerFromBusinessRedirectUrl(businessRedirectUrl: String): Maybe<String>

    /**
     * Switches the app to the given server.
     */
    fun switchHost(serverInfo: ExternalAuthServerInfo): Completable
}
