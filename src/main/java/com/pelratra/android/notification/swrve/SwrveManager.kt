/*
 * Push-messaging contract. In SwrveManagerImpl, the token, push and identify calls block until
 * initialize has run.
 */
package com.pelratra.android.notification.swrve

import com.google.firebase.messaging.RemoteMessage

interface SwrveManager {

    fun initialize(config: SwrveConfig)

    fun handleMessage(message: RemoteMessage): Boolean

    fun onNewToken(token: String)

    fun identifyUserWithLastKnownId()

    fun identifyUser(id: String)

    val userId: String?
}
