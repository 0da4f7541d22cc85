/*
 * Wraps the Swrve SDK behind SwrveManager. initialize builds the SDK config (icons, channel,
 * default activity, US stack, logging on debug builds), creates the instance through SwrveClient
 * and then opens a one-shot latch. onNewToken, handleMessage and identifyUser block their calling
 * thread on that latch, so they wait until initialize has finished. A successful identify stores
 * the uid and requests a push-token update. Payloads given to the notification listener are
 * scanned for affiliate and campaign fields to update the session on a background coroutine.
 */
package com.pelratra.android.notification.swrve

import com.swrve.sdk.config.SwrveConfig as SwrveSdkConfig
import com.swrve.sdk.config.SwrveStack
import android.app.Application
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.pelratra.android.AppConfig
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.core.coroutines.CoroutineDispatchers
import app.preferences.AppPreferences
import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.SwrveIdentityResponse
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.json.JSONObject

private const val TAG = "SwrveManagerImpl"

internal class SwrveManagerImpl(
    private val context: Context,
    private val buildConfigHelper: AppConfig,
    private val updatePushTokenBackgroundJobFacade: PushTokenProvider,
    private val appSettings: AppPreferences,
    private val appSettingsRepository: SettingsEditor,
    private val swrveSdkWrapper: SwrveClient,
    private val sessionManager: SessionManager3,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
) : SwrveManager {

    // Holds back SDK calls until initialize() has tried to create the Swrve instance
    private val initializationLatch = CountDownLatch(1)

    // Whether the SDK made its instance: it refuses an app id and key that name no Swrve app (its start-up throws), and
    // the app then goes on without Swrve.
    @Volatile
    private var instanceCreated = false

    override fun initialize(config: SwrveConfig) {
        val swrveConfig = SwrveSdkConfig()

        swrveConfig.setNotificationConfig(
            SwrveNotificationConfig.Builder(
                config.notifications.statusBarDrawableId,
                config.notifications.statusBarDrawableId,
                config.notifications.channel,
            ).activityClass(config.notifications.defaultActivity)
                .build(),
        )

        // The stack is always US; SwrveConfig has no field to change it.
        swrveConfig.setSelectedStack(SwrveStack.US)
        swrveConfig.setLoggingEnabled(buildConfigHelper.isDebugBuild)
        // The listener only launches a coroutine and returns at once; the Job is not kept.
        swrveConfig.setNotificationListener { data ->
            attributeSession(data)
        }

        // context must be the Application, or this cast throws. The latch is released either way, so that no caller
        // waits for good on a start-up that failed.
        try {
            swrveSdkWrapper.createInstance(context as Application, config.appId, config.apiKey, swrveConfig)
            instanceCreated = true
        } catch (exception: Exception) {
            AppLog.error(TAG, "Failed to create Swrve instance", exception)
        } finally {
            initializationLatch.countDown()
        }
    }

    override fun onNewToken(token: String) {
        // Waits with no timeout. If creation failed, the token is dropped, not queued.
        initializationLatch.await()
        if (instanceCreated) {
            swrveSdkWrapper.setRegistrationId(token)
        }
    }

    override fun handleMessage(message: RemoteMessage): Boolean {
        initializationLatch.await()
        // Returns SwrveClient's answer on whether it handled the push, once the latch is open.
        return swrveSdkWrapper.handlePush(context, message.data, message.messageId, message.sentTime)
    }

    override fun identifyUserWithLastKnownId() {
        // With no stored uid nothing happens. Otherwise identifyUser runs on the calling thread
        // and may block on the latch.
        val sessionUid = appSettings.sessionUid
        sessionUid?.let {
            AppLog.debug(TAG, "Re-identifying with last known ID=$it")
            identifyUser(sessionUid)
        }
    }

    override fun identifyUser(id: String) {
        initializationLatch.await()
        if (!instanceCreated) {
            return
        }

        // Only onSuccess stores the uid, so a failed identify leaves the previous uid for the next
        // identifyUserWithLastKnownId call.
        val callback = object : SwrveIdentityResponse {
            override fun onSuccess(status: String?, swrveId: String?) {
                AppLog.debug(TAG, "SwrveSDK.identify success: status=$status, uid=$id, swrveId=$swrveId")
                // The token refresh is requested before the new uid is saved.
                updatePushTokenBackgroundJobFacade.updatePushToken()
                appSettingsRepository.setSessionUid(id)
            }

            // Errors are only logged; nothing is retried.
            override fun onError(responseCode: Int, errorMessage: String?) {
                AppLog.errorWithExtras(TAG, "SwrveSDK.identify error") {
                    addExtra("uid", id)
                    addExtra("code", responseCode)
                    addExtra("message", errorMessage)
                }
            }
        }

        swrveSdkWrapper.identify(id, callback)
    }

    /**
     * Asks the SDK on every read. Any exception, including from a failed creation, turns into
     * null, so null can mean either no id or a failed call.
     */
    override val userId: String?
        get() = try {
            swrveSdkWrapper.getUserId()
        } catch (exception: Exception) {
            AppLog.error(TAG, "Failed to get Swrve user ID", exception)
            null
        }

    /**
     * Runs on the default dispatcher in the injected scope, so its lifetime follows that scope.
     */
    private fun attributeSession(pushData: JSONObject) = coroutineScope.launch(coroutineDispatchers.default) {
        val affiliate = SwrveJsonHelper.getOptionalString(pushData, "affiliate")
        // The payload's "campaign" value is passed on as the placement.
        val placement = SwrveJsonHelper.getOptionalString(pushData, "campaign")

        // Example: a payload with only "campaign":"x" calls the update with (null, "x"); a payload
        // with neither key makes no call.
        if (affiliate != null || placement != null) {
            sessionManager.updateSessionForAffiliateAndPlacement(affiliate, placement).await()
        }
    }
}
