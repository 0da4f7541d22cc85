/*
 * Adapts UpdatePushTokenBackgroundJob to PushTokenProvider: getPushToken runs the job's token
 * lookup on the IO dispatcher and suspends until its Rx result arrives, while updatePushToken just
 * forwards to the job's class-level call.
 */
package com.pelratra.android.push.jobs

import android.content.Context
import com.pelratra.android.common.AppConfig
import com.pelratra.android.notification.swrve.PushTokenProvider
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class UpdatePushTokenBackgroundJobFacadeImpl(
    private val context: Context,
    private val appConfig: AppConfig,
    private val dispatchers: CoroutineDispatchers,
) : PushTokenProvider {
    override suspend fun getPushToken(): String = withContext(dispatchers.io) {
        // A fresh job, built with a null String, serves only to run the lookup for the configured
        // messaging id.
        UpdatePushTokenBackgroundJob(null as String?).getPushNotificationToken(
            context,
            appConfig.Feature_Push_Token_Messaging_Id()
        ).await()
    }

    override fun updatePushToken() {
        UpdatePushTokenBackgroundJob.updatePushToken()
    }
}
