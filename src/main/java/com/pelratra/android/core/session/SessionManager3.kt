package com.pelratra.android.core.session

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Mixes RxJava return types with suspend functions. The suspend members must be called from a
 * coroutine, while the Completable and Single members hand their work back to the caller to
 * subscribe to.
 */
interface SessionManager3 {

    /**
     * @return Returns current session info blob from parts
     */
    fun getSessionSingle(): Single<String>

    /**
     * Forces a refresh of the current session but without invalidating the session itself and waiting for the result.
     */
    fun forceRefreshSession(): Completable

    // region: Prod code for session failover service

    /**
     * Checks the current session and performs a refresh if needed.
     */
    fun refreshSessionInfo(): Completable

    /**
     * Returns nothing, so callers cannot tell whether a session id was available to attach.
     */
    fun attachSessionIdToLogContext()

    // endregion

    // region: Pairing methods

    /**
     * Reports the firebase session id to the session server.
     */
    fun updateSessionForFirebaseAnalytics()

    /**
     * Updates the affiliate and placement of the session registered in the server, if any.
     */
    fun updateSessionForAffiliateAndPlacement(affiliate: String?, placement: String?): Completable

    /**
     * Adds the email Xp to the session registered in the server, if any.
     */
    fun updateSessionForEmailXp(emailXP: String?): Completable

    /**
     * Adds the opt out flag to the logged in user session
     */
    fun updateSessionForDataSharingOptOut(isDataSharingOptOut: Boolean): Completable

    /**
     * Updates the session in the server with the deeplink data, if any.
     */
    suspend fun updateSessionByDeeplink(data: DeeplinkSessionData)

    /**
     * Adds the AdjustTracker ID to the session registered in the server, if any.
     */
    suspend fun updateSessionForAdjustTracker(adjustTracker: String)

    /**
     * Adds the affiliation params to the server session, if any.
     */
    fun updateSessionForDeeplinkAffiliateParams(passthroughParams: Map<String, String>): Completable

    /*
    Adds the adid to the server session if any.
     */
    suspend fun updateAdjustAdid(adid: String?)

    // endregion
}
