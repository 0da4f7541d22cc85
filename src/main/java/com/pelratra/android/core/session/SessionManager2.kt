/*
 * Session contract with suspending calls to read session info, update the session and log in.
 */
package com.pelratra.android.core.session

interface SessionManager2 {
    suspend fun getSessionInfo(): DeviceSessionInfoResponse
    suspend fun updateSession(data: DeeplinkSessionData)
    suspend fun updateSessionForEncodedDeeplinkTrackingParams(passthroughParams: Map<String, String>)
    fun updateSessionForFirebaseAnalytics()
    /**
     * By default, third parties are not notified.
     */
    suspend fun login(isThirdPartiesToBeNotified: Boolean = false): SessionInfo

}
