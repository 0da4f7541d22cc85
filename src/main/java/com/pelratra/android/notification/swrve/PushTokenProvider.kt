/*
 * Declares how to refresh a push token and fetch it asynchronously.
 */
package com.pelratra.android.notification.swrve

interface PushTokenProvider {
    fun updatePushToken()
    suspend fun getPushToken(): String
}
