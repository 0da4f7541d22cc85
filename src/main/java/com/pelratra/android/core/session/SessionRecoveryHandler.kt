package com.pelratra.android.core.session

import io.reactivex.rxjava3.core.Observable

/**
 * To recover from a session error, we need to have a way to delegate the dispatching of the relaunching of the login
 * activity, since we can have many session errors at the same time.
 *
 * You will get multiple calls per failing token, and you need to be sure that you do not launch
 * multiple login flows during that time, perform that flow once, and cache the result after marking the token as bad
 * to be returned to everyone else.
 */
interface SessionRecoveryHandler {
    /**
     * This method will be called for every pending session check issue, multiple times. Handle it appropriately.
     */
    fun recoverFromLoginTypeDisabled(failedToken: String): Observable<LoginLaunchState>
}
